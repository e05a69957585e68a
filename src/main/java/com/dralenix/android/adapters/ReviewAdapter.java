/*
 * Renders a list of reviews. Each row shows an author label, the review text and a star rating,
 * and row taps go to an optional listener. The author label falls back in order from vessel name
 * to user name to user email. The rating arrives as a string and is parsed to a float for the
 * RatingBar on each bind.
 */
package com.dralenix.android.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.Review;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ViewHolder> {

    /**
     * Held by reference; setReviews swaps it without notifying the RecyclerView, so the caller
     * must trigger a refresh.
     */
    private List<Review> reviews;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public ReviewAdapter(Context context, List<Review> reviews) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.reviews = reviews;
    }

    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_review, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // TextUtils.isEmpty treats both null and "" as empty. Example: a review with no vessel
        // name but a user name shows the user name. If both are empty, the email is shown whatever
        // it holds.
        if (!TextUtils.isEmpty(reviews.get(position).getVesselName())) {
            holder.name.setText(reviews.get(position).getVesselName());
        } else if (!TextUtils.isEmpty(reviews.get(position).getUser_name())) {
            holder.name.setText(reviews.get(position).getUser_name());
        } else {
            holder.name.setText(reviews.get(position).getUser_email());
        }

        holder.review.setText(reviews.get(position).getReview_text());
        // Float.parseFloat throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so each review needs a numeric rating string. Example:
        // "3.5" fills three and a half stars, subject to the bar's step size.
        holder.ratingBar.setRating(Float.parseFloat(reviews.get(position).getRating()));
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ReviewAdapter.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RatingBar ratingBar;
        TextView name, review;

        ViewHolder(View view) {
            super(view);
            ratingBar = view.findViewById(R.id.ratingBar);
            name = view.findViewById(R.id.name);
            review = view.findViewById(R.id.review);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position may be NO_POSITION while the row is being removed, and it is passed on
            // as is.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    Review getItem(int id) {
        return reviews.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        // The setter is package-private, so only classes in this package can attach a listener;
        // without one, taps do nothing.
        this.mClickListener = itemClickListener;
    }
}
