/*
 * Shows guide entries in a RecyclerView list with two medium-rectangle ad rows mixed in.
 * getItemViewType marks rows 3 and 7 as ads, and onCreateViewHolder inflates the matching layout
 * for each type. onBindViewHolder maps every other row back to an array index and shows that
 * entry's title. Tapping the card opens GuideActivity with the entry's title and text. The row
 * count is the number of entries plus the two ad rows.
 */
package com.evsavio.fullwalkthrough;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavio.fullwalkthrough.activities.GuideActivity;
import com.evsavio.fullwalkthrough.ads.Ads;
import com.safedk.android.utils.Logger;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder>  {
    boolean showMrecAd;
    Activity context;
    GuideModel[] guideData;

    public MyAdapter(Activity context, GuideModel[] guideData) {
        this.context = context;
        this.guideData = guideData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Type 0 gets the guide card layout; any other type gets the ad container layout.
        if (viewType == 0) {
            return new MyViewHolder(inflater.inflate(R.layout.guide_button, parent, false));
        }
        else {
            return new MyViewHolder(inflater.inflate(R.layout.mrec_ad, parent, false));
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Ads sit at positions 3 and 7
        switch (position) {
            case 3:
            case 7:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int pos) {
        // Subtracts the ad rows that come before pos: row 2 stays entry 2, row 5 becomes entry 4
        // and row 12 becomes entry 10. Rows 3 and 7 also get a value here, but it goes unused
        // because those rows take the ad branch.
        int position;

        // Skip over the ad slots when mapping to guide entries
        if (pos >= 7) {
            position = pos - 2;
        }
        else if (pos >= 3) {
            position = pos - 1;
        }
        else {
            position = pos;
        }

        // Branches on the holder's own type, so it matches the layout that onCreateViewHolder
        // inflated for this row.
        if (holder.getItemViewType() == 0) {
            holder.guideTitle.setText(guideData[position].guideTitle);
            // The listener captures the mapped index and reads the array only when tapped. The
            // intent therefore carries the fields as they are at click time, under the keys
            // guide_title and guide_text.
            holder.guideButton.setOnClickListener(view -> {
                Intent intent = new Intent(context, GuideActivity.class);
                intent.putExtra("guide_title", guideData[position].guideTitle);
                intent.putExtra("guide_text", guideData[position].guideText);
                safedk_Activity_startActivity(context, intent);
            });
        }

        else {
            // Ad rows pass their med_rect_ad container to Ads.showMRECAd on every bind, including
            // rebinds after scrolling.
            Ads.showMRECAd(context, holder.mrecView);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for each of the two ad slots at 3 and 7; for example, 15 entries give 17
        // rows.
        return guideData.length + 2;
    }

    public static void safedk_Activity_startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped silently and never reaches startActivity.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Looks up all three views in every inflated layout. findViewById returns null for an id the
     * layout lacks, so a holder is only used for the views that belong to its row type.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView guideTitle;
        CardView guideButton;
        RelativeLayout mrecView;

        public MyViewHolder(View itemView) {
            super(itemView);

            guideTitle = itemView.findViewById(R.id.guide_title);
            guideButton = itemView.findViewById(R.id.guide_button);
            mrecView = itemView.findViewById(R.id.med_rect_ad);
        }
    }
}
