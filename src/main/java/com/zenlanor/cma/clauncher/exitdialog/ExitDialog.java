/*
 * Builds and shows a centered exit dialog sized from the screen width. Its quit button closes the
 * dialog and then calls the caller's ExitListener, and its other button closes it and opens a
 * theme search in the market app. The dialog is shown before its window size and content view are
 * set.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.theme.v53e97c15002eadd21f1844c9.R;

public final class ExitDialog {

    public static void show(Context context, final ExitListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View contentView = View.inflate(context, R.layout.exit_dialog, null);
        
        final int screenWidth = ScreenUtils.getScreenWidth(context);
        ImageView ivBackground = contentView.findViewById(R.id.iv_background);
        TextView btQuit = contentView.findViewById(R.id.bt_quit);
        TextView btGetMoreTheme = contentView.findViewById(R.id.bt_get_more_theme);
        
        float screenRatio = 0.97f;
        ViewGroup.LayoutParams bgLayoutParams = ivBackground.getLayoutParams();
        // Background height is half of 97% of the screen width, truncated twice: a 1080-pixel
        // screen gives 1047, then 523.
        bgLayoutParams.height = (int) (screenWidth * screenRatio);
        bgLayoutParams.height /= 2;
        
        btQuit.setOnClickListener(new QuitClickListener(dialog, context, listener));
        btGetMoreTheme.setOnClickListener(new GetMoreThemeClickListener(dialog, context));
        
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        // The window is a square of the same 97% on each side, so 1047 by 1047 on a 1080-pixel
        // screen.
        p.width = (int) (screenWidth * screenRatio);
        p.height = (int) (screenWidth * screenRatio);
        dialogWindow.setAttributes(p);
        dialog.setContentView(contentView);
        context.getPackageName();
    }

    /**
     * Called only from the quit button, after the dialog has been dismissed.
     */
    public interface ExitListener {
        void onExit();
    }

    static class ScreenUtils {
        static int getScreenWidth(Context context) {
            // Width is in raw pixels, not density-independent units.
            return context.getResources().getDisplayMetrics().widthPixels;
        }
    }

    record QuitClickListener(AlertDialog dialog, Context context, ExitListener listener) implements View.OnClickListener {
        public void onClick(View v) { dialog.dismiss(); listener.onExit(); }
    }

    record GetMoreThemeClickListener(AlertDialog dialog, Context context) implements View.OnClickListener {
        public void onClick(View v) {
            dialog.dismiss();
            // Opens a market search for the query "theme" through an implicit view intent.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=theme")));
        }
    }

}
