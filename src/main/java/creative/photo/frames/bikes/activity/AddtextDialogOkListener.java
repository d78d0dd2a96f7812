package creative.photo.frames.bikes.activity;

import android.content.DialogInterface;

/**
 * Text dialog OK: empty input shows an error and refocuses the field; otherwise the text becomes
 * the preview and the new default.
 */
class AddtextDialogOkListener implements DialogInterface.OnClickListener {
    final AddtextActivity activity;

    AddtextDialogOkListener(AddtextActivity addtextactivity) {
        super();
        activity = addtextactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        String s = activity.textInput.getText().toString();
        // Only the exact empty string is refused; whitespace-only text is accepted.
        if (s.equals("")) {
            activity.textInput.setError("* Text Required");
            activity.requestTextFocus();
        } else {
            activity.textPreview.setText(s);
            activity.defaultText = s;
        }
    }
}
