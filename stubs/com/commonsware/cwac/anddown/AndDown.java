package com.commonsware.cwac.anddown;

import org.commonmark.Extension;
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension;
import org.commonmark.ext.gfm.tables.TablesExtension;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CWAC-AndDown's AndDown (native hoedown markdown): renders with commonmark instead.
 * Of the hoedown extension flags, tables and strikethrough are honoured, and without space-headers
 * a heading needs no space after its #s, as in hoedown; commonmark always reads
 * fenced code and passes inline HTML (such as &lt;u&gt; and &lt;font&gt;) through. Render flags
 * are accepted and not used.
 */
public class AndDown {
    /**
     * Hoedown extension flags that this stand-in honours.
     */
    private static final int HOEDOWN_EXT_TABLES = 1;
    private static final int HOEDOWN_EXT_STRIKETHROUGH = 1 << 4;
    private static final int HOEDOWN_EXT_SPACE_HEADERS = 1 << 12;

    public String markdownToHtml(String raw, int extensions, int renderFlags) {
        List<Extension> commonmarkExtensions = new ArrayList<>();
        if ((extensions & HOEDOWN_EXT_TABLES) != 0) {
            commonmarkExtensions.add(TablesExtension.create());
        }
        if ((extensions & HOEDOWN_EXT_STRIKETHROUGH) != 0) {
            // hoedown strikes only ~~text~~, not ~text~.
            commonmarkExtensions.add(StrikethroughExtension.builder().requireTwoTildes(true).build());
        }
        Parser parser = Parser.builder().extensions(commonmarkExtensions).build();
        HtmlRenderer renderer = HtmlRenderer.builder().extensions(commonmarkExtensions).build();
        if ((extensions & HOEDOWN_EXT_SPACE_HEADERS) == 0) {
            raw = raw.replaceAll("(?m)^(#{1,6})(?=[^#\\s])", "$1 ");
        }
        return renderer.render(parser.parse(raw));
    }
}
