/*
 * Lists a card's chapter PDFs and checks local storage for each, so a tap either opens a download
 * screen or a viewer. At bind time the adapter looks for "<directory><title>.pdf" and
 * "<directory><title> Solution.pdf", and any paths found are stored on the PdfListModel, which
 * later decides where a tap goes. A tap first goes through the interstitial ad helper; its
 * callback records the row in pos and calls intentData. The delete icon, after confirmation,
 * removes both stored files and clears their paths.
 */
package com.qualetia.errorlessphysics.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.errorlessphysics.Activity.Download_Activity;
import com.qualetia.errorlessphysics.Activity.PDFVIEW_Activity;
import com.qualetia.errorlessphysics.Application.Global;
import com.qualetia.errorlessphysics.Application.globalVariables;
import com.qualetia.errorlessphysics.Class.AdsUtils;
import com.qualetia.errorlessphysics.Model.PdfListModel;
import com.qualetia.errorlessphysics.R;
import com.qualetia.errorlessphysics.databinding.CustPdflistLayoutBinding;

import java.io.File;
import java.util.List;
import java.util.Random;

public class PdfChList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<PdfListModel> data;
    CustPdflistLayoutBinding binding;
    Context context;
    /**
     * strDIRECTORY_NAME is joined to titles with no separator added, so it must already end with
     * one: "dir/" plus "Optics" gives "dir/Optics.pdf".
     */
    String strDIRECTORY_NAME = "",strTAG_NAME = "",strCardID = "";
    public Global global;
    /**
     * Row chosen by the last tap; written inside the ad callback just before intentData reads it.
     */
    int pos;

    public PdfChList_Adapter(List<PdfListModel> data, String strTAG_NAME, String strDIRECTORY_NAME, String strCardID, Context context) {
        this.data = data;
        this.strDIRECTORY_NAME = strDIRECTORY_NAME;
        this.strTAG_NAME = strTAG_NAME;
        this.strCardID = strCardID;
        this.context = context;
        this.global = Global.getInstance();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cust_pdflist_layout, parent, false);
        return new ItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        holder.binding.txtUserName.setText(data.get(i).getStrTitle());

        // Numbering starts at 0 for cards 0 and 3 and at 1 for the others, so the third row shows
        // 2 or 3.
        if (globalVariables.selectedCardPos == 0 | globalVariables.selectedCardPos == 3) {
            holder.binding.txtNumber.setText(i + "");
        } else {
            holder.binding.txtNumber.setText((i + 1) + "");
        }

        holder.binding.txtTag.setText(strTAG_NAME);

        int[] colors = context.getResources().getIntArray(R.array.androidcolors);
        // A new random color is picked on every bind, so a row's tint can change when it is bound
        // again.
        int randomAndroidColor = colors[new Random().nextInt(colors.length)];

        String path = strDIRECTORY_NAME + data.get(i).getStrTitle() + ".pdf";
        File f = new File(path);
        // A local chapter file marks the row as downloaded: its path is saved for intentData, the
        // delete icon shows and the card takes the light primary color.
        if (f.exists()) {
            data.get(i).setStrChapterDownloadPath(path);
            holder.binding.imgDelete.setVisibility(View.VISIBLE);
            holder.binding.cardMain.setCardBackgroundColor(ContextCompat.getColor(context, R.color.PrimaryColorLight));
        }


        String pathSolution = strDIRECTORY_NAME + data.get(i).getStrTitle() + " Solution" + ".pdf";
        File fSolution = new File(pathSolution);
        // A solution file also shows the delete icon but does not change the card color; where a
        // tap goes still depends only on the chapter path.
        if (fSolution.exists()) {
            data.get(i).setStrSolutionDownloadPath(pathSolution);
            holder.binding.imgDelete.setVisibility(View.VISIBLE);
        }


        holder.binding.llBackground.getBackground().setColorFilter(randomAndroidColor, PorterDuff.Mode.SRC_ATOP);

        holder.binding.imgDelete.setOnClickListener(view -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Delete File");
            builder.setMessage("Are you sure you want to delete downloaded file?").setCancelable(false).setPositiveButton("Yes", (dialogInterface, which) -> {
                dialogInterface.dismiss();
                holder.binding.progressBar.setVisibility(View.VISIBLE);
                holder.binding.imgDelete.setVisibility(View.GONE);
                holder.binding.cardMain.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                // Uses the path saved at bind time; the file is deleted and the path cleared only
                // if it still exists.
                String path1 = data.get(i).getStrChapterDownloadPath();
                File f1 = new File(path1);
                if (f1.exists()) {
                    f1.delete();
                    data.get(i).setStrChapterDownloadPath("");
                }

                // The solution file is removed one second later on the main thread; the progress
                // bar stays visible until then.
                new Handler().postDelayed(() -> {
                    String path2 = data.get(i).getStrSolutionDownloadPath();
                    File f2 = new File(path2);
                    if (f2.exists()) {
                        f2.delete();
                        data.get(i).setStrSolutionDownloadPath("");
                    }
                    holder.binding.progressBar.setVisibility(View.GONE);
                }, 1000);

            }).setNegativeButton("No", (dialog, which) -> dialog.dismiss());

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });

        holder.binding.cardMain.setOnClickListener(view -> {
            // Navigation happens only inside the callback given to the ad helper, and context must
            // be an AppCompatActivity for this cast to succeed.
            AdsUtils.getInstance(context).loadAdmobInterstitial((AppCompatActivity) context, () -> {
                pos = i;
                intentData();

            });
        });
    }

    private void intentData() {
        // A tap does nothing while isIs_downloading returns true for the row.
        if (!data.get(pos).isIs_downloading()) {
            Intent intent;
            // An empty chapter path means no chapter file was found at bind time or it was deleted
            // since, so the download screen gets the remote URLs and title-based names; otherwise
            // the viewer gets the local paths and the card id.
            if (data.get(pos).getStrChapterDownloadPath().equals("")) {
                intent = new Intent(context, Download_Activity.class);
                intent.putExtra("Directory_Name", strDIRECTORY_NAME);
                intent.putExtra("Chapter_URL", data.get(pos).getStrPdf());
                intent.putExtra("Chapter_URL_NAME", data.get(pos).getStrTitle());
                intent.putExtra("PDF_TITLE_CH", data.get(pos).getStrTitle());
                intent.putExtra("Solution_URL", data.get(pos).getStrSolutionPdf());
                intent.putExtra("Solution_URL_NAME", data.get(pos).getStrTitle() + " Solution");
                intent.putExtra("chapterId", data.get(pos).getStrTitle());
            } else {
                intent = new Intent(context, PDFVIEW_Activity.class);
                intent.putExtra("PDF_URL", data.get(pos).getStrChapterDownloadPath());
                intent.putExtra("PDF_SOL_URL", data.get(pos).getStrSolutionDownloadPath());
                intent.putExtra("PDF_TITLE_CH", data.get(pos).getStrTitle());
                intent.putExtra("cardID", strCardID);
                intent.putExtra("chapterId", data.get(pos).getStrTitle());
            }
            context.startActivity(intent);
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so holders are not shared
        // between positions.
        return position;
    }

    //    View Holders
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CustPdflistLayoutBinding binding;

        ItemViewHolder(View view, CustPdflistLayoutBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
