/*
 * Downloads a chapter PDF, and its solution PDF when one exists, into a local directory, then
 * opens them in PDFVIEW_Activity. onCreate shows a native ad and reads the names and addresses
 * from the launching intent. While the card reads "Download File", a tap checks the network,
 * requests both storage permissions through Dexter and starts DownloadFileFromURL with the chapter
 * address. Each finished task uses the is_Download_Paper flag to decide whether to chain the
 * solution download. Once every file is saved, the card text changes to "Read book", so the next
 * tap passes the saved paths to the viewer as extras.
 */
package com.qualetia.errorlessphysics.Activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.ads.nativetemplates.TemplateViewMain;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.qualetia.errorlessphysics.Application.Global;
import com.qualetia.errorlessphysics.Class.AdsUtils;
import com.qualetia.errorlessphysics.Class.PreferenceHelper;
import com.qualetia.errorlessphysics.Class.SmartUtils;
import com.qualetia.errorlessphysics.R;
import com.qualetia.errorlessphysics.databinding.ActivityDownloadBinding;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Random;

public class Download_Activity extends AppCompatActivity implements View.OnClickListener {

    ActivityDownloadBinding binding;
    String strChapterURl = "";
    String strChapter_Name = "";
    String strSolutionURl = "";
    String strSolution_Name = "";
    /**
     * Destination prefix taken from the intent; file names are appended to it with no separator
     * added, so it has to end with a path separator.
     */
    String strDirectory_Name = "";
    String strPDF_TITLE = "", strSOL_TITLE = "";
    /**
     * Each path is set only when its own download completes and stays empty otherwise; both are
     * passed to the viewer as they are.
     */
    String strPathPDF_DOWNLOADED = "";
    String strPathSOLTION_DOWNLOADED = "";
    String strDirectoryPath = "";

    /**
     * True while the chapter file is the current target. onPostExecute sets it to false before
     * fetching the solution, and a failure sets it back to true.
     */
    boolean is_Download_Paper = true;
    /**
     * Set when the first task starts and cleared when the sequence ends or fails.
     */
    boolean isDownloading = false;
    AlertDialog alertDialog;
    Download_Activity context=Download_Activity.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download);

        binding.toolbar.txtToolbar.setText("Download Book");
        binding.toolbar.imgBack.setOnClickListener(v -> onBackPressed());

        init();
        getIntentData();
    }

    /**
     * Extras are read only when Chapter_URL is present; otherwise every field keeps its empty
     * default. Any single extra that is absent comes back as null from getStringExtra.
     */
    private void getIntentData() {
        if (getIntent().hasExtra("Chapter_URL")) {
            strDirectory_Name = getIntent().getStringExtra("Directory_Name");
            strChapterURl = getIntent().getStringExtra("Chapter_URL");
            strChapter_Name = getIntent().getStringExtra("Chapter_URL_NAME");
            strSolutionURl = getIntent().getStringExtra("Solution_URL");
            strSolution_Name = getIntent().getStringExtra("Solution_URL_NAME");
            strPDF_TITLE = getIntent().getStringExtra("PDF_TITLE_CH");
            strSOL_TITLE = getIntent().getStringExtra("PDF_TITLE_SOL");
        }
    }

    private void init() {
        TemplateViewMain myTemplate = findViewById(R.id.my_template);
        AdsUtils.showNative(myTemplate,context);
        setClickListener();
    }

    private void setClickListener() {
        binding.cardDownload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The card label doubles as the state. "Download File" starts the transfer, "Read book"
        // opens the viewer, and any other text does nothing.
        if (v.getId() == R.id.cardDownload) {
            SmartUtils.setNetworkStateAvailability(context);
            if (binding.txtCardDownload.getText().toString().equals("Download File")) {
                if (SmartUtils.isNetworkAvailable()) {
                    checkPermissionWithDexter_STORAGE(strChapterURl);
                } else {
                    Toast.makeText(this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }
            } else if (binding.txtCardDownload.getText().toString().equals("Read book")) {
                intentData();
            }
        }
    }

    /**
     * Asks for read and write storage access together. Only when both are granted does it create
     * the folder named by the "folder" preference, replace the card with the downloading text and
     * start the chapter task. If a permission is permanently denied, it shows a dialog that cannot
     * be cancelled, and its button opens this app's system settings page.
     */
    private void checkPermissionWithDexter_STORAGE(String strChapterURl) {
        Dexter.withActivity(context)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // Rebuilds the directory from the folder name that Common_Activity
                            // stored for the current section.
                            strDirectoryPath = Global.path + "/physics/" + PreferenceHelper.getString("folder", "");
                            File folder = new File(strDirectoryPath);
                            folder.mkdirs();
                            if (!folder.exists()) {
                                folder.mkdirs();
                            }

                            binding.txtDownloading.setText(R.string.downloading);
                            binding.txtDownloading.setVisibility(View.VISIBLE);
                            // Hiding the card stops a second tap from starting another download
                            // while this one runs.
                            binding.cardDownload.setVisibility(View.GONE);
                            isDownloading = true;
                            new DownloadFileFromURL().execute(strChapterURl);
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setCancelable(false);
                            builder.setMessage("If you deny permission, you can't use this service\n\nGo to [Setting] > [Permission] > [Allow Storage]").setCancelable(false)
                                    .setPositiveButton("SETTINGS", (dialog, which) -> {
                                        Intent intent = new Intent();
                                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        // Request code 1000 is matched in onActivityResult so the
                                        // permissions are checked again when the user returns from
                                        // settings.
                                        startActivityForResult(intent, 1000);
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system prompt without showing any rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                })
                .onSameThread().check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings runs the permission check again, and that check starts the
        // download if access is now granted.
        if (requestCode == 1000) {
            strDirectoryPath = Global.path + "/physics/" + PreferenceHelper.getString("folder", "");
            File folder = new File(strDirectoryPath);
            folder.mkdirs();
            if (!folder.exists()) {
                folder.mkdirs();
            }

            checkPermissionWithDexter_STORAGE(strChapterURl);
        }
    }

    private void intentData() {
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();

        // nextInt(12) gives 0 to 11. Odd values, 6 of the 12, show an interstitial first and open
        // the viewer from its callback; even values open the viewer at once. Example: 7 % 2 = 1,
        // so the ad path runs.
        Random rand = new Random();
        int randInt = rand.nextInt(12);
        int remainder = randInt % 2;
        if (remainder != 0) {
            AdsUtils.getInstance(context).loadAdmobInterstitial(context, () -> {
                // Both paths send the same five extras and then finish this screen, so going back
                // from the viewer does not return here.
                Intent in = new Intent(context, PDFVIEW_Activity.class);
                in.putExtra("PDF_URL", strPathPDF_DOWNLOADED);
                in.putExtra("PDF_SOL_URL", strPathSOLTION_DOWNLOADED);
                in.putExtra("PDF_TITLE_CH", strPDF_TITLE);
                in.putExtra("PDF_TITLE_SOL", strSOL_TITLE);
                in.putExtra("chapterId", strChapter_Name);
                startActivity(in);
                finish();
            });
        } else {
            Intent in = new Intent(context, PDFVIEW_Activity.class);
            in.putExtra("PDF_URL", strPathPDF_DOWNLOADED);
            in.putExtra("PDF_SOL_URL", strPathSOLTION_DOWNLOADED);
            in.putExtra("PDF_TITLE_CH", strPDF_TITLE);
            in.putExtra("PDF_TITLE_SOL", strSOL_TITLE);
            in.putExtra("chapterId", strChapter_Name);
            startActivity(in);
            finish();
        }
    }

    /**
     * Background Async Task to download file
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Returns null on success or the exception text on failure, and onPostExecute tells the
         * two outcomes apart by that value.
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                // File size in bytes as reported by the server; it is used only as the divisor for
                // the percentage.
                int lenghtOfFile = conection.getContentLength();

                // download the file

                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                OutputStream output = null;

                // Output stream
                if (is_Download_Paper) {
                    // The target is the prefix plus the name plus ".pdf". The catch block and
                    // onPostExecute rebuild the same expression, so all three must stay in step.
                    output = new FileOutputStream(strDirectory_Name + strChapter_Name+".pdf");
                } else {
                    output = new FileOutputStream(strDirectory_Name + strSolution_Name+".pdf");
                }

                // Copies the stream in 1 KB chunks.
                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // Uses the byte count from before this chunk is added. Example: with a
                    // 10,000-byte file and 2,048 bytes already read, 204800 / 10000 = 20, so the
                    // label shows 21%.
                    final long percent = ((total * 100) / lenghtOfFile) + 1;
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    // Views may only be changed on the main thread, so the label update is posted
                    // there from the worker thread.
                    runOnUiThread(() -> binding.txtDownloadPercent.setText(percent + "%"));
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                // A failure removes the partly written file and is handed to onPostExecute.
                Log.e("Error: ", e.getMessage());
                new File(strDirectory_Name + (is_Download_Paper ? strChapter_Name : strSolution_Name) + ".pdf").delete();
                return e.toString();
            }

            return null;
        }

        protected void onProgressUpdate(String... progress) {
        }

        @Override
        protected void onPostExecute(String file_url) {
            // A failure shows the download card again; a new tap starts from the chapter.
            if (file_url != null) {
                // The chapter is fetched again on a retry even when only the solution download
                // failed.
                is_Download_Paper = true;
                binding.txtDownloading.setVisibility(View.GONE);
                binding.cardDownload.setVisibility(View.VISIBLE);
                isDownloading = false;
                Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // Chapter done: its path is saved. A new task instance is then started for the
            // solution, because an AsyncTask can run only once; when the solution address is
            // empty, the book is a single file and the sequence ends here.
            if (is_Download_Paper) {
                strPathPDF_DOWNLOADED = strDirectory_Name + strChapter_Name+".pdf";
                is_Download_Paper = false;
                if (!strSolutionURl.equals("")) {
                    new DownloadFileFromURL().execute(strSolutionURl);
                } else {
                    binding.txtDownloading.setVisibility(View.GONE);
                    binding.cardDownload.setVisibility(View.VISIBLE);
                    binding.txtDownloadPercent.setVisibility(View.GONE);
                    binding.txtCardDownload.setText("Read book");
                    isDownloading = false;
                }
            } else {
                // Solution done: both paths are now set and the card switches to "Read book".
                strPathSOLTION_DOWNLOADED = strDirectory_Name + strSolution_Name+".pdf";
                binding.txtDownloading.setVisibility(View.GONE);
                binding.cardDownload.setVisibility(View.VISIBLE);
                binding.txtDownloadPercent.setVisibility(View.GONE);
                binding.txtCardDownload.setText("Read book");
                isDownloading = false;
            }
        }

    }
}
