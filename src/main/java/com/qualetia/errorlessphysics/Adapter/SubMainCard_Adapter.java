/*
 * Shows the top-level subject cards, each with an image, name, description and a background chosen
 * by position, and opens Common_Activity when one is tapped. The tapped position is stored in
 * globalVariables.selectedCardPos before the activity starts, which is the value the chapter and
 * bookmark adapters read to number rows and filter bookmarks.
 */
package com.qualetia.errorlessphysics.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qualetia.errorlessphysics.Activity.Common_Activity;
import com.qualetia.errorlessphysics.Application.globalVariables;
import com.qualetia.errorlessphysics.Model.SubMainCardModel;
import com.qualetia.errorlessphysics.R;
import com.qualetia.errorlessphysics.databinding.CustomSubMainCardBinding;

import java.util.ArrayList;

public class SubMainCard_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<SubMainCardModel> arrayList;
    /**
     * Filled during binding with a repeating five-color palette; tvSub takes the entry at its row
     * index.
     */
    public ArrayList<String> arrayColorList = new ArrayList<>();
    CustomSubMainCardBinding binding;

    public SubMainCard_Adapter(Context context, ArrayList<SubMainCardModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_sub_main_card, parent, false);
        return new ItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        SubMainCard_Adapter.ItemViewHolder holder = (SubMainCard_Adapter.ItemViewHolder) viewHolder;
        // getImg is treated as a drawable resource id, and the drawable is loaded into the card
        // image through Glide.
        Glide.with(context).load(context.getResources().getDrawable(arrayList.get(i).getImg())).into(holder.binding.ivImg);
        holder.binding.cvClick.setOnClickListener(view -> onBindViewHolderSubTopAdapter(i));

        // The loop runs size()+1 times and adds five colors per pass, so the list always has more
        // entries than rows. Because the pattern repeats from index 0, row i gets palette color i
        // mod 5, e.g. row 6 gets "#42a5f5".
        for (int j = 0; j <= arrayList.size(); j++) {
            arrayColorList.add("#689f38");
            arrayColorList.add("#42a5f5");
            arrayColorList.add("#F06292");
            arrayColorList.add("#673AB7");
            arrayColorList.add("#00A990");
        }

        // Only rows 0 to 4 get a gradient and background color; any later row keeps the layout's
        // defaults.
        if (i == 0) {
            holder.binding.llCardBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.subcardgradient0));
            holder.binding.cardBackground.setBackgroundColor(context.getResources().getColor(R.color.subcard1bg));
        } else if (i == 1) {
            holder.binding.llCardBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.subcardgradient1));
            holder.binding.cardBackground.setBackgroundColor(context.getResources().getColor(R.color.subcard2bg));
        } else if (i == 2) {
            holder.binding.llCardBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.subcardgradient2));
            holder.binding.cardBackground.setBackgroundColor(context.getResources().getColor(R.color.subcard3bg));
        } else if (i == 3) {
            holder.binding.llCardBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.subcardgradient3));
            holder.binding.cardBackground.setBackgroundColor(context.getResources().getColor(R.color.subcard4bg));
        } else if (i == 4) {
            holder.binding.llCardBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.subcardgradient4));
            holder.binding.cardBackground.setBackgroundColor(context.getResources().getColor(R.color.subcard5bg));
        }

        holder.binding.tvSub.setText(arrayList.get(i).getSubName());
        holder.binding.tvSub.setTextColor(Color.parseColor(arrayColorList.get(i)));

        holder.binding.tvDes.setText(arrayList.get(i).getDes());

    }

    /**
     * Runs on card tap; selectedCardPos is set before startActivity so the screens that follow see
     * the chosen card.
     */
    public void onBindViewHolderSubTopAdapter(int i) {

        globalVariables.selectedCardPos = i;

        Intent intent = new Intent(context, Common_Activity.class);
        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows instead of an exception.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    //    View Holders
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CustomSubMainCardBinding binding;

        ItemViewHolder(View view, CustomSubMainCardBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

}
