/*
 * Handles a tap on a frame row. The position is saved to the activity's temp field; then a frame
 * flagged 1 is applied at once, and any other flag opens a non-cancelable dialog. That dialog
 * offers OK and CANCEL when the activity's isLoaded is true, or only OK when it is false. The
 * button handlers reach the edit activity back through this listener's adapter field.
 */
package creative.photo.frames.bikes.activity;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import creative.photo.frames.bikes.R;

class FrameClickListener implements View.OnClickListener {
    final FrameAdapter adapter;
    final int position;

    FrameClickListener(FrameAdapter frameadapter, int i) {
        super();
        adapter = frameadapter;
        position = i;
    }

    public void onClick(View view) {
        // temp is written on every tap, locked or not, before any branch runs.
        adapter.activity.temp = position;
        // Any flag value other than 1 counts as locked; for example, 0 leads to one of the two
        // dialogs.
        if (adapter.lockFlags[position].intValue() == 1)
            adapter.activity.setFrameImage(position);
        else if (adapter.activity.isLoaded) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity, R.style.AlertNativeStyle);
            LayoutInflater layoutinflater = LayoutInflater.from(adapter.activity.getApplicationContext());
            View view1 = layoutinflater.inflate(R.layout.rewarded_dialoglayout, null);
            TextView ptitle = (TextView) view1.findViewById(R.id.txt_titleAlert);
            TextView pmessage = (TextView) view1.findViewById(R.id.txt_titleMessage);
            ptitle.setText("Locked Frame");
            pmessage.setText("Watch Video to unlock this frame.");


            // One LayoutParams object is shared by the title and the message: full width,
            // wrap-content height, a 35-pixel left margin, and 2 pixels at top and bottom.
            LinearLayout.LayoutParams pstitle = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            pstitle.leftMargin = 35;
            pstitle.topMargin = 2;
            pstitle.bottomMargin = 2;
            ptitle.setLayoutParams(pstitle);
            pmessage.setLayoutParams(pstitle);
            builder.setView(view1);
            // Not cancelable, so the dialog closes only through its buttons.
            builder.setCancelable(false);

            // OK goes to showRewardedAd through UnlockDialogOkListener; CANCEL only dismisses.
            builder.setPositiveButton("OK", new UnlockDialogOkListener(this));
            builder.setNegativeButton("CANCEL", new UnlockDialogCancelListener(this));
            builder.show();
        } else {// no video available here

            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity, R.style.AlertNativeStyle);
            LayoutInflater layoutinflater = LayoutInflater.from(adapter.activity.getApplicationContext());
            View view1 = layoutinflater.inflate(R.layout.rewarded_dialoglayout, null);
            TextView ptitle = (TextView) view1.findViewById(R.id.txt_titleAlert);
            TextView pmessage = (TextView) view1.findViewById(R.id.txt_titleMessage);
            ptitle.setText("Locked Frame");
            pmessage.setText("Currently no video available to watch.");


            LinearLayout.LayoutParams pstitle = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            pstitle.leftMargin = 35;
            pstitle.topMargin = 2;
            pstitle.bottomMargin = 2;
            ptitle.setLayoutParams(pstitle);
            pmessage.setLayoutParams(pstitle);
            builder.setView(view1);
            builder.setCancelable(false);

            // This dialog has just an OK button, which dismisses it and leaves the frame locked.
            builder.setPositiveButton("OK", new NoVideoDialogOkListener(this));
            builder.show();

        }
    }
}
