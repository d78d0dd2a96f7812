package creative.photo.frames.whitepigeon.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.activity.CreationImageLoadListener;

/**
 * One pager page, showing the image at index page of the path array passed in.
 */
public class CreationViewActivity$Fragment_comman extends Fragment {
    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    public static final String ARG_FILE_PATH_KEY = "FILE_PATH";
    public ImageView previewImage;
    String[] filePaths;
    private int page;

    /**
     * Page and paths go through arguments so the fragment can be recreated with them after a
     * configuration change.
     */
    public static CreationViewActivity$Fragment_comman newInstance(int page, String[] filePath) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        args.putStringArray(ARG_FILE_PATH_KEY, filePath);

        CreationViewActivity$Fragment_comman fragment = new CreationViewActivity$Fragment_comman();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt(ARG_PAGE_KEY);
        filePaths = getArguments().getStringArray(ARG_FILE_PATH_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.creationview_fragment, container, false);
        ImageView imgRow = view.findViewById(R.id.imgRow);

        //Full image view set
        previewImage = view.findViewById(R.id.imgPreview);

        try {
            // With no paths the page is left without an image; an out-of-range page throws inside
            // the try and is only logged.
            if (filePaths != null) {
                Glide.with(getActivity()).load(filePaths[page]).crossFade().listener(new CreationImageLoadListener(this)).into(imgRow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

}
