/*
 * Lists bookmarked solution pages from CartEntitySolution entries and forwards taps to a
 * host-supplied listener. The page number is filled in only for entries whose subCardId matches
 * the global selected card position and whose chapterId matches strChapterID. A row tap opens that
 * page through the listener, and the cancel icon asks the host to delete the bookmark at that
 * position.
 */
package com.qualetia.errorlessphysics.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.errorlessphysics.Application.globalVariables;
import com.qualetia.errorlessphysics.R;
import com.qualetia.errorlessphysics.RoomDataBase.SolutionDatabase.CartEntitySolution;
import com.qualetia.errorlessphysics.databinding.CustBookmarListBinding;

import java.util.List;

public class BMSolutionList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<CartEntitySolution> data;
    CustBookmarListBinding binding;
    Context context;
    String strsubCardID = "";
    String strChapterID = "";
    /**
     * Both click lambdas call this without checking for null, so the host must register it before
     * the list can be tapped.
     */
    BMSolutionList_Adapter.OnItemClickListener onItemClickListener;

    public BMSolutionList_Adapter(Context context, List<CartEntitySolution> data, String strsubCardID, String strChapterID) {
        this.data = data;
        this.context = context;
        this.strsubCardID = strsubCardID;
        this.strChapterID = strChapterID;
    }

    @NonNull
    @Override
    public BMSolutionList_Adapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // This field is overwritten on every inflation; the holder, not the adapter, owns the
        // binding used when binding a row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cust_bookmar_list, parent, false);
        return new BMSolutionList_Adapter.ItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        BMSolutionList_Adapter.ItemViewHolder holder = (BMSolutionList_Adapter.ItemViewHolder) viewHolder;
        // selectedCardPos is turned into a string for the match, e.g. card 1 matches subCardId "1"
        // but not "01".
        if (data.get(i).subCardId.equals(String.valueOf(globalVariables.selectedCardPos)) && data.get(i).chapterId.equals(strChapterID)) {
            holder.binding.txtPageNumber.setText(data.get(i).pageNumber);
        }

        // The page number is passed as the stored string, with no parsing.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemPageClick(data.get(i).pageNumber));

        holder.binding.imgCancel.setOnClickListener(view -> {
            String strPageNumber = data.get(i).pageNumber;
            // The position is the one captured when the row was bound, handed over with the page
            // number for deletion.
            onItemClickListener.onItemPageDeleteClick(strPageNumber, i);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so rows never share holders across positions.
        return position;
    }

    //    View Holders
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CustBookmarListBinding binding;

        ItemViewHolder(View view, CustBookmarListBinding binding) {
            super(view);
            this.binding = binding;
        }

    }

    public interface OnItemClickListener {
        void onItemPageClick(String strPageNumber);
        void onItemPageDeleteClick(String strPageNumber, int pos);
    }


    public void setOnItemClickListener(BMSolutionList_Adapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }
}
