/*
 * Lists bookmarked PDF pages, one row per CartEntityPDF, and passes taps to a listener supplied by
 * the host. A row shows its page number only when the entry's subCardId equals the globally
 * selected card position and its chapterId equals the chapter passed to the constructor. Tapping a
 * row reports that page. Tapping the cancel icon reports the page and row position so the host can
 * remove it.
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
import com.qualetia.errorlessphysics.RoomDataBase.PDFDatabase.CartEntityPDF;
import com.qualetia.errorlessphysics.databinding.CustBookmarListBinding;

import java.util.List;

public class BMPDFList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<CartEntityPDF> data;
    CustBookmarListBinding binding;
    Context context;
    String strsubCardID = "";
    String strChapterId = "";
    /**
     * Must be set through setOnItemClickListener before any row is tapped, because both click
     * handlers call it without a null check.
     */
    BMPDFList_Adapter.OnItemClickListener onItemClickListener;

    public BMPDFList_Adapter(Context context, List<CartEntityPDF> data, String strsubCardID, String strChapterId) {
        this.data = data;
        this.context = context;
        this.strsubCardID = strsubCardID;
        this.strChapterId = strChapterId;
    }

    @NonNull
    @Override
    public BMPDFList_Adapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Holds only the most recently inflated binding; each ItemViewHolder keeps its own binding
        // for its row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cust_bookmar_list, parent, false);
        return new BMPDFList_Adapter.ItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        BMPDFList_Adapter.ItemViewHolder holder = (BMPDFList_Adapter.ItemViewHolder) viewHolder;

        // The position is compared as text: with selectedCardPos 2, only entries whose subCardId
        // is "2" show their page number.
        if (data.get(i).subCardId.equals(String.valueOf(globalVariables.selectedCardPos)) && data.get(i).chapterId.equals(strChapterId)) {
            holder.binding.txtPageNumber.setText(data.get(i).pageNumber);
        }

        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemPageClick(data.get(i).pageNumber));

        holder.binding.imgCancel.setOnClickListener(view -> {
            String strPageNumber = data.get(i).pageNumber;
            // The row index captured at bind time goes to the host along with the page, so it
            // knows which entry to drop.
            onItemClickListener.onItemPageDeleteClick(strPageNumber,i);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position.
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
        void onItemPageDeleteClick(String strPageNumber,int pos);
    }


    public void setOnItemClickListener(BMPDFList_Adapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

}
