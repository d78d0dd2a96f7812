package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

/**
 * Text dialog OK: empty input marks an error and opens the dialog again; otherwise the text becomes
 * the preview and the new default.
 */
class AddtextDialogOkListener implements DialogInterface.OnClickListener {
    final AddtextActivity activity;

    AddtextDialogOkListener(AddtextActivity addtextactivity) {
        super();
        activity = addtextactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        String s = activity.editText.getText().toString();
        // Only the exact empty string is refused; whitespace-only text is accepted.
        if (s.equals("")) {
            activity.editText.setError("* Text Required");
            activity.showAddTextDialog();
        } else {
            activity.previewText.setText(s);
            activity.defaultText = s;
        }
    }
}
