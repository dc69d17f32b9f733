/*
 * Builds a dialog in code with a fixed palette of fifteen swatches in five columns, and the caller
 * cannot change the colours. A swatch tap calls dismiss, not cancel, so it never also fires
 * onCancel. The listener field is read only at tap or cancel time, so a listener set or replaced
 * after show() still receives the result.
 */
package petrov.kristiyan.colorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for the ColorPicker library's ColorPicker: a dialog of colour swatches built in code.
 * Tapping a swatch reports its position and colour and closes the dialog; Cancel (or backing out)
 * reports onCancel. The listener may be set after show().
 */
public class ColorPicker {
    /**
     * The swatches, in position order.
     */
    private static final int[] COLORS = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5,
            0xFF2196F3, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A,
            0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF9E9E9E, 0xFF000000
    };
    private static final int COLUMNS = 5;

    private final Activity activity;
    private OnChooseColorListener onChooseColorListener;

    public interface OnChooseColorListener {
        void onChooseColor(int position, int color);

        void onCancel();
    }

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public ColorPicker setOnChooseColorListener(OnChooseColorListener listener) {
        this.onChooseColorListener = listener;
        return this;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        int swatchSize = (int) (48 * density);
        int margin = (int) (4 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin * 4, margin * 4, margin * 4, margin * 4);

        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(COLUMNS);
        for (int i = 0; i < COLORS.length; i++) {
            final int position = i;
            final int color = COLORS[i];
            View swatch = new View(activity);
            swatch.setBackgroundColor(color);
            // Names the swatch by its colour, e.g. "#F44336".
            swatch.setContentDescription(String.format("#%06X", color & 0xFFFFFF));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = swatchSize;
            params.height = swatchSize;
            params.setMargins(margin, margin, margin, margin);
            swatch.setLayoutParams(params);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onChooseColorListener != null) {
                        onChooseColorListener.onChooseColor(position, color);
                    }
                }
            });
            grid.addView(swatch);
        }
        root.addView(grid);

        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        root.addView(cancel);

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (onChooseColorListener != null) {
                    onChooseColorListener.onCancel();
                }
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }
}
