/*
 * Shows the exit dialog twice on one Robolectric activity, checking its window size and image
 * height, that the get-more-themes button closes it and opens a market link, and that quit closes
 * it and runs the callback.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.zenlanor.cma.clauncher.theme.v53e97c15002eadd21f1844c9.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    @Test
    public void showQuitAndGetMoreThemes() {
        // setupActivity takes the activity through create and resume, so the dialog has a live
        // window to show in.
        Activity activity = Robolectric.setupActivity(Activity.class);
        ExitDialog.show(activity, activity::finish);
        var dialog = ShadowDialog.getLatestDialog();
        var window = dialog.getWindow().getAttributes();
        assertEquals(310, window.width);
        assertEquals(310, window.height);
        assertEquals(155, dialog.findViewById(R.id.iv_background).getLayoutParams().height);
        dialog.findViewById(R.id.bt_get_more_theme).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getScheme());

        // The first dialog is already dismissed, so it is shown again and looked up fresh to test
        // the quit button.
        ExitDialog.show(activity, activity::finish);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_quit).performClick();
        assertFalse(dialog.isShowing());
        // The callback is activity::finish, so isFinishing proves quit ran it.
        assertTrue(activity.isFinishing());
    }
}
