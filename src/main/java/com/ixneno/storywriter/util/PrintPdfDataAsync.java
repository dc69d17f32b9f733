/*
 * Turns a story into one HTML page for PDF output and hands it back through OnHtmlReadString.
 * printpdfdata reads the file named by fileOrString, rendering .md files as markdown and other
 * files line by line, while printpdfdataString wraps fileOrString as ready text. Both add the
 * getStyle CSS and an optional word count paragraph, and both turn doubled breaks into paragraph
 * breaks. The work runs on an I/O thread, the result is left in the html field, and the callback
 * fires on the main thread after the progress dialog is dismissed.
 */
package com.ixneno.storywriter.util;

import android.content.Context;
import android.util.Log;

import com.commonsware.cwac.anddown.AndDown;
import com.ixneno.storywriter.editorUtils.FileDataGetter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.apache.commons.io.FilenameUtils;

public class PrintPdfDataAsync {

    /**
     * Holds the subscriptions made by both print methods.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    Context context;
    String fileOrString, textPath, alignment;
    OnHtmlReadString onHtmlReadString;
    /**
     * Written by the background callable and read in the main-thread subscriber; the boolean the
     * Observable emits is ignored.
     */
    String html;
    float lineSpacing;
    boolean isWordCount;
    ProgressDialog progressDialog;

    public PrintPdfDataAsync(Context context, String fileOrString, String alignment, float lineSpacing, String textPath, boolean isWordCount, OnHtmlReadString onHtmlReadString) {
        this.onHtmlReadString = onHtmlReadString;
        this.fileOrString = fileOrString;
        this.context = context;
        this.alignment = alignment;
        this.lineSpacing = lineSpacing;
        this.textPath = textPath;
        this.isWordCount = isWordCount;
        progressDialog = new ProgressDialog(context);
    }

    public void printpdfdata() {


        progressDialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
            StringBuilder html1 = new StringBuilder();
            StringBuilder textCount = new StringBuilder();
            String ext = FilenameUtils.getExtension(fileOrString);
            Log.e("dsigoudfndfb", "ext :- " + ext);
            // The extension check ignores case, so ".MD" is rendered as markdown too.
            if (ext.equalsIgnoreCase("md")) {
                // From here on, fileOrString holds the file's text rather than its path.
                fileOrString = Constant.fileRead(fileOrString);
                String html2;
                AndDown andDown = new AndDown();
                // 307: hoedown extension flags
                html2 = andDown.markdownToHtml(fileOrString, 307, 0);
                html1.append("<html><head>");
                html1.append("<style>");
                html1.append(getStyle());
                html1.append("</style><body>");
                html1.append(html2);
                html1.append("<br/>");
                // The word count runs over the rendered HTML, not over the markdown source.
                textCount.append(html2).append('\n');
                html1.append("</p>");

                if (isWordCount) {
                    html1.append("<p>" + " " + "(word Count: " + FileDataGetter.getTotalWordFromString(textCount.toString()) + ")" + "</p>");

                }
                html1.append("</body></head></html>");
                // Same break-to-paragraph clean-up as the plain-text branch.
                html = html1.toString().replace("<br/><br/>", "</p><p>").replace("<br/></p>", "</p>");
            } else {

                html1.append("<html><head><body>");

                html1.append("<style>");
                html1.append(getStyle());
                html1.append("</style>");
                try {
                    String line = "";
                    BufferedReader br = new BufferedReader(new FileReader(fileOrString));
                    html1.append("<p>");
                    // Every line is followed by <br/>, so an empty line leaves two breaks in a
                    // row.
                    while ((line = br.readLine()) != null) {
                        html1.append(line);
                        html1.append("<br/>");
                        textCount.append(line);
                        textCount.append('\n');

                    }
                    br.close();
                    html1.append("</p>");
                    if (isWordCount) {

                        html1.append("<p>" + " " + "(word Count: " + FileDataGetter.getTotalWordFromString(textCount.toString()) + ")" + "</p>");

                    }
                } catch (IOException e) {
                    Log.e("ndknvdfgd", "IOException :- " + e);
                }
                html1.append("</body></head></html>");
                // Lines "a", "" and "b" build <p>a<br/><br/>b<br/></p>; the first replace gives
                // <p>a</p><p>b<br/></p> and the second gives <p>a</p><p>b</p>.
                html = html1.toString().replace("<br/><br/>", "</p><p>").replace("<br/></p>", "</p>");

            }

            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            progressDialog.dismissDialog();
            onHtmlReadString.onReadHtml(html);
        }, throwable -> progressDialog.dismissDialog()));

    }

    /**
     * Wraps fileOrString as given, with no file reading and no markdown step, then cleans breaks
     * the same way as printpdfdata.
     */
    public void printpdfdataString() {

        progressDialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
            StringBuilder html1 = new StringBuilder();
            StringBuilder textCount = new StringBuilder();

            html1.append("<html><head>");
            html1.append("<style>");
            html1.append(getStyle());
            html1.append("</style><body>");
            html1.append(fileOrString);
            html1.append("<br/>");
            textCount.append(fileOrString).append('\n');
            html1.append("</p>");

            if (isWordCount) {

                html1.append("<p>" + " " + "(word Count: " + FileDataGetter.getTotalWordFromString(textCount.toString()) + ")" + "</p>");

            }
            html1.append("</body></head></html>");
            html = html1.toString().replace("<br/><br/>", "</p><p>").replace("<br/></p>", "</p>");

            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            progressDialog.dismissDialog();
            onHtmlReadString.onReadHtml(html);
        }));

    }

    public String getStyle() {
        String fontSrc = "src: url('" + textPath + "')}";

        String textAlignment = "text-align:" + alignment + ";";
        String lineHeight = "line-height:" + lineSpacing + ";";
        String bodyFont = "body{" +
                textAlignment
                + "font-family:MyFont;" +
                lineHeight +

                "}";

        String fontImport = "@font-face {font-family:MyFont;";
        return fontImport + fontSrc + bodyFont + "body{ font-size: 50px}";
    }

    public interface OnHtmlReadString {
        void onReadHtml(String html);
    }

}
