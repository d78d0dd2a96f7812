/*
 * Shows the images of the app's folder in a three-column grid through CreationAdapter, which holds
 * the paths and the selection. Each resume starts a CreationFileLoadTask, and onFilesLoaded copies
 * the adapter's paths into filePath and shows the empty message when there are none. Selection is
 * toggled per position and ends when the count falls to 0. A confirmed delete removes each
 * selected file, its MediaStore row and its grid item, then refreshes. Ads are set up only when
 * the isAdVisible resource is true.
 */
package creative.photo.frames.bikes.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import creative.photo.frames.bikes.R;
import creative.photo.frames.whitepigeon.activity.CreationViewActivity;

import java.io.File;
import java.util.List;

/**
 * "My creations": a grid of the images in the app's folder. A tap opens the viewer; a long press
 * starts selecting, and the selected images can be deleted.
 */
public class CreationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Cleared by clearSelection. While it is true, the back key ends selection instead of leaving.
     */
    public boolean selectionMode;
    public LinearLayout defaultLayout, selectionLayout;
    public RecyclerView recyclerView;
    public AdView adView;
    /** The grid's paths in the load task's order, handed to the viewer with a position in it. */
    public String[] filePath;

    /**
     * Owns the path list and the selected positions that onConfirmed and toggleSelection read.
     */
    CreationAdapter adapter;
    TextView selectedCount, emptyText;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);

        defaultLayout = findViewById(R.id.layout_creation_default);
        selectionLayout = findViewById(R.id.layout_creation_selection);
        selectedCount = findViewById(R.id.txt_selected_count);
        emptyText = findViewById(R.id.txt_empty_creation);
        recyclerView = findViewById(R.id.recyclerview_creation);
        adView = findViewById(R.id.banner_adView);
        findViewById(R.id.img_back_creation).setOnClickListener(this);
        findViewById(R.id.img_cancel_selection).setOnClickListener(this);
        findViewById(R.id.img_delete_selection).setOnClickListener(this);

        adapter = new CreationAdapter(this);
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);

        // When this is false, interstitialAd stays null, and onBackPressed checks for that.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.setAdListener(new CreationAdListener(this));
            adView.loadAd(new AdRequest.Builder().build());
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
            interstitialAd.setAdListener(new CreationEmptyAdListener(this));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    // Reloaded on every return, so images deleted in the viewer leave the grid.
    @Override
    protected void onResume() {
        super.onResume();
        // A new task is needed each time, since an AsyncTask-style execute can run only once per
        // instance.
        new CreationFileLoadTask(this, adapter).execute();
    }

    public void onFilesLoaded() {
        // A snapshot of the adapter's current paths. The viewer gets an index into this array.
        filePath = adapter.paths.toArray(new String[0]);
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void toggleSelection(int position) {
        adapter.toggleSelection(position);
        // Deselecting the last item leaves selection mode rather than showing "0 selected".
        if (adapter.getSelectedCount() == 0) {
            clearSelection();
        } else {
            selectedCount.setText(getString(R.string.selected_count, adapter.getSelectedCount()));
        }
    }

    private void clearSelection() {
        adapter.clearSelections();
        selectionMode = false;
        selectionLayout.setVisibility(View.GONE);
        defaultLayout.setVisibility(View.VISIBLE);
    }

    /** Deletes the selected images and their MediaStore rows, last position first so the earlier ones keep their index. */
    public void onConfirmed() {
        List<Integer> positions = adapter.getSelectedItems();
        for (int i = positions.size() - 1; i >= 0; i--) {
            File file = new File(adapter.paths.get(positions.get(i)));
            CreationViewActivity.deleteFromMediaStore(getContentResolver(), file);
            file.delete();
            adapter.removeItem(positions.get(i));
        }
        clearSelection();
        // Refreshes filePath and the empty message from the adapter after the removals, without
        // reloading the folder.
        onFilesLoaded();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back_creation:
                onBackPressed();
                break;
            case R.id.img_cancel_selection:
                clearSelection();
                break;
            case R.id.img_delete_selection:
                View view = LayoutInflater.from(this).inflate(R.layout.native_dialoglayout, null);
                ((TextView) view.findViewById(R.id.txt_titleAlert)).setText(R.string.native_confirmationtitle);
                ((TextView) view.findViewById(R.id.txt_titleMessage)).setText(R.string.native_deletemessage);
                // Not cancelable, so only DELETE or CANCEL closes the dialog.
                new AlertDialog.Builder(this, R.style.AlertNativeStyle).setView(view).setCancelable(false)
                        .setPositiveButton("DELETE", new CreationDeleteClickListener(this))
                        .setNegativeButton("CANCEL", new CreationDismissClickListener(this)).show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (selectionMode) {
            clearSelection();
            return;
        }
        // The ad is shown only if it has finished loading. super.onBackPressed still runs, so the
        // activity finishes behind the ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }
}
