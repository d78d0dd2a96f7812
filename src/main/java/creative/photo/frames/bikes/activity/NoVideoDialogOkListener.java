/*
 * OK handler for the no-video dialog opened by FrameClickListener; it only dismisses the dialog
 * and changes no lock flag.
 */
package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

class NoVideoDialogOkListener implements DialogInterface.OnClickListener {

    final FrameClickListener parent;

    NoVideoDialogOkListener(FrameClickListener frameclicklistener) {
        super();
        parent = frameclicklistener;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
