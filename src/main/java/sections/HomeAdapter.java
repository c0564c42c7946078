/*
 * Binds the home screen list, where every entry of sections is a HomeCategory shown either as a
 * banner row or as a section row. getItemViewType picks the holder type, onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it. A section row's station views are
 * rebuilt on every bind. context must be the hosting AppCompatActivity, because openSection casts
 * it to reach the fragment manager. lastPosition and isFirstLoad are shared across binds so that
 * the fade-in runs only on rows at or past the furthest one seen.
 */
package sections;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.s_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import apps.brsradio.co.R;

import java.util.List;

import app.core.TaggedHandler;
import app.support.TransactionHelper;
import app.ui.AdManager;
import items.HomeCategory;
import models.StationItem;
import radio.ui.HomeSectionFragment;
import radio.ui.LatestGridFragment;

/**
 * The home screen's sections: each row shows a section's title and its stations side by side; a
 * station tap plays it (TaggedHandler.playItem), "view all" opens the section's list. A section of
 * type "ads" is a banner slot.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Furthest position that has faded in so far; it starts at 0.
     */
    public int lastPosition;
    /**
     * A null or false value turns the fade off, since the check uses Boolean.TRUE.equals.
     */
    public Boolean isFirstLoad = true;
    public Context context;
    /**
     * Typed as Object, but every entry is cast to HomeCategory, so any other type throws on bind.
     */
    public List<Object> sections;
    public AdManager helper;
    public s_2 creditManager;

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the banner row and 0 a station section; comparing from the literal side
        // keeps a null type from throwing.
        return "ads".equals(((HomeCategory) sections.get(position)).type) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new AdHolder(inflater.inflate(R.layout.row_home_ad, parent, false));
        }
        return new SectionHolder(inflater.inflate(R.layout.row_home_section, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof AdHolder) {
            LinearLayout banner = ((AdHolder) viewHolder).banner;
            // The banner is loaded only into an empty container, so a recycled ad holder keeps the
            // banner it already has instead of loading again.
            if (banner.getChildCount() == 0) {
                helper.loadBanner(banner, "");
            }
            return;
        }
        SectionHolder holder = (SectionHolder) viewHolder;
        HomeCategory section = (HomeCategory) sections.get(position);
        holder.title.setText(section.title);
        holder.viewAll.setOnClickListener(v -> openSection(section));
        // Cleared first because a recycled holder still carries the previous section's station
        // views.
        holder.stations.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < section.radios.size(); i++) {
            StationItem item = section.radios.get(i);
            View view = inflater.inflate(R.layout.item_home_radio, holder.stations, false);
            ((TextView) view.findViewById(R.id.tv_home_radio_title)).setText(item.title);
            ti.v_2.d().e(item.imageUrl).f(R.drawable.material_design_default)
                    .d(view.findViewById(R.id.iv_home_radio), null);
            // Copied to an effectively final local so that each click lambda captures its own
            // index.
            int index = i;
            // A new TaggedHandler is built per click from this holder and adapter; playItem gets
            // the station's index within its section, not the adapter position.
            view.setOnClickListener(v -> new TaggedHandler(0, holder, this).playItem(index));
            holder.stations.addView(view);
        }
        // Rows fade in the first time they show.
        if (Boolean.TRUE.equals(isFirstLoad) && position >= lastPosition) {
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
            lastPosition = position;
        }
    }

    /** Stations open in their list, podcasts in the grid; the home screen stays on the back stack. */
    public void openSection(HomeCategory section) {
        // Every type other than "radio" opens the grid fragment.
        Fragment fragment = "radio".equals(section.type) ? new HomeSectionFragment() : new LatestGridFragment();
        Bundle bundle = new Bundle();
        // The opened fragment receives the section's id and title through its arguments.
        bundle.putString("id", section.id);
        bundle.putString("title", section.title);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = TransactionHelper.newTransaction(fragmentManager, fragmentManager);
        transaction.f = 4097;
        transaction.i(fragmentManager.B(context.getString(R.string.nav_home)));
        transaction.d(R.id.fragment, fragment, section.title, 1);
        transaction.c(section.title);
        transaction.g(false);
    }

    /**
     * Holder for a station section; its views are looked up once here and reused by every bind.
     */
    public static final class SectionHolder extends RecyclerView.ViewHolder {
        public final TextView title, viewAll;
        public final LinearLayout stations;

        public SectionHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_home_title);
            viewAll = view.findViewById(R.id.tv_home_view_all);
            stations = view.findViewById(R.id.ll_home_stations);
        }
    }

    /**
     * Holder for the banner slot; banner is the container the ad is loaded into.
     */
    public static final class AdHolder extends RecyclerView.ViewHolder {
        public final LinearLayout banner;

        public AdHolder(View view) {
            super(view);
            banner = view.findViewById(R.id.ll_home_ad);
        }
    }
}
