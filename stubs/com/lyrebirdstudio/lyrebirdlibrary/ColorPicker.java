/*
 * Stand-in for the Lyrebird effects library's effect strip adapter (its MyRecyclerViewAdapter):
 * one square swatch per effect, the chosen one framed in colorSelected; a tap selects it and tells
 * both listeners its position.
 */
package com.lyrebirdstudio.lyrebirdlibrary;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ColorPicker extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int[] icons;
    private final EffectCallback callback;
    private final int colorDefault;
    private final int colorSelected;
    // Kept as given: this stand-in has no paid effects and no ads in the strip.
    private final int proIndex;
    private final boolean showAds;
    private EffectIntensityCallback listener;
    private int selected;

    public ColorPicker(int[] icons, EffectCallback callback, int colorDefault, int colorSelected,
                       int proIndex, boolean showAds) {
        this.icons = icons;
        this.callback = callback;
        this.colorDefault = colorDefault;
        this.colorSelected = colorSelected;
        this.proIndex = proIndex;
        this.showAds = showAds;
    }

    public void setListener(EffectIntensityCallback listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = Math.round(56 * parent.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setPadding(size / 12, size / 12, size / 12, size / 12);
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> select(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        view.setImageDrawable(new ColorDrawable(icons[position]));
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(),
                position == selected ? colorSelected : colorDefault));
    }

    @Override
    public int getItemCount() {
        return icons.length;
    }

    private void select(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        notifyItemChanged(selected);
        selected = position;
        notifyItemChanged(position);
        callback.onEffectSelected(position);
        listener.onValueChanged(position);
    }
}
