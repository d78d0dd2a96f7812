/*
 * Handles the add-text input dialog's button: empty input marks the field with an error and
 * reopens the dialog, and any other input becomes the preview text.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.DialogInterface;

class AddtextTextDialogListener implements DialogInterface.OnClickListener
 {

final AddtextActivity activity;
AddtextTextDialogListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
        }

@Override
public void onClick(final DialogInterface dialog, final int which) {
        String text = activity.textInput.getText().toString();
        // Only zero-length input counts as empty; input of just spaces is accepted.
        if (text.equals("")) {
        activity.textInput.setError("* Text Required");
        activity.showAddTextDialog();
        } else {
        activity.previewText.setText(text);

        }
        }
        }
