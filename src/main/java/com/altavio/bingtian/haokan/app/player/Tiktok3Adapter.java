/*
 * RecyclerView adapter for full-screen video items. onCreateViewHolder inflates item_tik_tok and
 * wraps it in a ViewHolder. The holder looks up the item's child views, keeps the container frame
 * and tags the item view with itself. The item count is zero, and the attach and detach callbacks
 * only log after calling the base class.
 */
package com.altavio.bingtian.haokan.app.player;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.App;

public class Tiktok3Adapter extends RecyclerView.Adapter {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            // tv_count and iv_thumb are searched inside the TikTokView, whose constructor inflates
            // layout_tiktok_controller, the layout that holds those ids.
            TikTokView tiktokView = itemView.findViewById(R.id.tiktok_View);
            ConstraintLayout allLayout = itemView.findViewById(R.id.allB);
            TextView tag1 = itemView.findViewById(R.id.tag1);
            ConstraintLayout ll_loading = itemView.findViewById(R.id.ll_loading);
            ConstraintLayout ll_error = itemView.findViewById(R.id.ll_error);
            TextView tv_count = tiktokView.findViewById(R.id.tv_count);
            ImageView iv_thumb = tiktokView.findViewById(R.id.iv_thumb);
            // Only the container frame is kept as a field, so it is the one child view that
            // binding code can reach through the holder.
            container = itemView.findViewById(R.id.container);

            // The error layout's background is R.color.black, read through the application context
            // rather than the item view's context.
            ll_error.setBackgroundColor(App.appContext.getResources().getColor(R.color.black));

            TextView vip_B_pay_continue = itemView.findViewById(R.id.vip_B_pay_continue);

            // Tagging the item view with its holder lets code that has only the view get the
            // holder back through getTag.
            itemView.setTag(this);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder binding = (ViewHolder) holder;
        throw null;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        super.onViewAttachedToWindow(viewHolder);
        Log.e("Tiktok3Adapter", "onViewAttachedToWindow0");

    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        super.onViewDetachedFromWindow(viewHolder);
        Log.e("Tiktok3Adapter", "onViewDetachedFromWindow==>0");

    }
}
