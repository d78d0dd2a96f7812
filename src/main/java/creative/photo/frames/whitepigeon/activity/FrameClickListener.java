/*
 * Handles a tap on a frame row. The tapped position is stored as EditActivity.frameIndex first,
 * even for a locked frame. A frame with flag 1 is applied at once; any other shows a dialog
 * offering a rewarded video when EditActivity reports one loaded, or a notice that none is
 * available.
 */
package creative.photo.frames.whitepigeon.activity;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import creative.photo.frames.bikes.R;

class FrameClickListener implements View.OnClickListener {
    final FrameAdapter adapter;
    final int position;

    FrameClickListener(FrameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {

        // Recorded before the lock check, so frameIndex holds the tapped frame whichever branch
        // runs next.
        adapter.editActivity.frameIndex = position;
        // Any flag other than 1, including 0, counts as locked.
        if (adapter.lockFlags[position].intValue() == 1) {
            adapter.editActivity.setFrameImage(position);

        } else if (adapter.editActivity.rewardAdLoaded) {

            // Both dialog branches inflate the same rewarded_dialoglayout and differ only in
            // message text and buttons.
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.editActivity, R.style.AlertNativeStyle);
            View layout = LayoutInflater.from(adapter.editActivity.getApplicationContext()).inflate(R.layout.rewarded_dialoglayout, null);

            TextView txt_titalert = (TextView) layout.findViewById(R.id.txt_titleAlert);
            TextView txt_msgalert = (TextView) layout.findViewById(R.id.txt_titleMessage);

            txt_titalert.setText("Locked Frame");
            txt_msgalert.setText("Watch Video to unlock this frame.");

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are raw pixels, so 35 does not scale with screen density.
            params.leftMargin = 35;
            params.topMargin = 2;
            params.bottomMargin = 2;

            txt_titalert.setLayoutParams(params);
            // One params object is shared by both text views, giving them identical margins.
            txt_msgalert.setLayoutParams(params);

            builder.setView(layout);
            builder.setCancelable(false);

            // OK starts the rewarded ad through UnlockOkListener; CANCEL only closes the dialog.
            builder.setPositiveButton("OK", new UnlockOkListener(this));
            builder.setNegativeButton("CANCEL", new UnlockCancelListener(this));
            builder.show();

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.editActivity, R.style.AlertNativeStyle);
            View layout = LayoutInflater.from(adapter.editActivity.getApplicationContext()).inflate(R.layout.rewarded_dialoglayout, null);

            TextView txt_titalert = (TextView) layout.findViewById(R.id.txt_titleAlert);
            TextView txt_msgalert = (TextView) layout.findViewById(R.id.txt_titleMessage);

            txt_titalert.setText("Locked Frame");
            txt_msgalert.setText("Currently no video available to watch.");

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 35;
            params.topMargin = 2;
            params.bottomMargin = 2;

            txt_titalert.setLayoutParams(params);
            txt_msgalert.setLayoutParams(params);

            builder.setView(layout);
            builder.setCancelable(false);

            // Only an OK button here, and it just dismisses the notice.
            builder.setPositiveButton("OK", new LockedFrameOkListener(this));
            builder.show();

        }

    }
}
