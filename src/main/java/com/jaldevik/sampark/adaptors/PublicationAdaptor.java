/*
 * Shows a list of publications in a RecyclerView, each row taking its title and image from a
 * HomeDataModal, and a tap opens the item's link inside MiWebView through a hosted document
 * viewer. A second path keeps local copies in a hidden ".JCB" folder under the public Downloads
 * directory, each named "<category name>-Publication.db". On that path, pdfdownloadShow checks the
 * storage permission, then either opens an existing copy found by checkAlreadydDownloaded or
 * starts DownloadTask. DownloadTask streams the file to disk and then opens it with an ACTION_VIEW
 * intent typed as PDF. The list and the Activity passed to the constructor are shared by all of
 * these steps.
 */
package com.jaldevik.sampark.adaptors;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldevik.sampark.R;
import com.jaldevik.sampark.Utilities.Constants;
import com.jaldevik.sampark.Utilities.GlideConfig;
import com.jaldevik.sampark.Utilities.MyProgressDialog;
import com.jaldevik.sampark.activities.MiWebView;
import com.jaldevik.sampark.models.HomeDataModal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class PublicationAdaptor extends  RecyclerView.Adapter<PublicationAdaptor.MyViewHolder> {
    /**
     * Raw list whose elements are cast to HomeDataModal when bound, so any other element type
     * throws ClassCastException. The caller's list reference is kept, so the caller must notify
     * the adapter after changing it.
     */
    ArrayList arrayListModelsList;
    /**
     * Kept as an Activity because the ActivityCompat permission calls need one, and it also
     * launches the viewer intents.
     */
    Activity mcontext;
    public PublicationAdaptor(Activity context, ArrayList arrayList){
        arrayListModelsList = arrayList;
        mcontext = context;


    }
    @Override
    public PublicationAdaptor.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_publication_adaptor, parent, false);
        return new PublicationAdaptor.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PublicationAdaptor.MyViewHolder holder, int position) {
        // Final so the click listener can capture it. The listener is rebuilt on every bind, so a
        // recycled row always opens the item now bound to it.
        final HomeDataModal homeDataModal = (HomeDataModal) arrayListModelsList.get(position);
        holder.tital.setText(homeDataModal.getCategoryName());
        GlideConfig.glideConfig(mcontext, homeDataModal.getCategoryPic(), holder.pagePic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap takes the online viewer path, not the download path below.
                pdfShowInWebView(homeDataModal.getUrl());

            }
        });



    }

    @Override
    public int getItemCount() {
        return arrayListModelsList.size();
    }
    /**
     * Looks up the title and image views once per row, so binding avoids repeated findViewById
     * calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tital ;
        ImageView pagePic;
        public MyViewHolder(View itemView) {
            super(itemView);
            tital = itemView.findViewById(R.id.tital);
            pagePic = itemView.findViewById(R.id.titalImage);
        }
    }
    /**
     * Lists the .JCB folder and returns true on the first regular file whose name equals
     * "<getName>-Publication.db", ignoring case. For example, getName "Annual" matches
     * "annual-publication.db". If the folder is missing or any exception occurs, the result is
     * false.
     */
    private boolean checkAlreadydDownloaded(String getName,String fileExtension){
        File currentFile;
        boolean checkFileAlreadyExist = false;


        try {
            checkFileAlreadyExist = false;
            String mainDirectiryAlert =".JCB";
            File currentDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), mainDirectiryAlert);

            currentFile = new File(currentDir, getName + "-Publication.db");
            // listFiles returns null when the folder does not exist or cannot be read, which leads
            // to the false branch below.
            File files[] = currentDir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File fileExist = files[i];
                    // Subfolders are skipped even when their name matches.
                    if (fileExist.isFile()) {
                        String file_name = fileExist.getName();
                        if (file_name.equalsIgnoreCase(currentFile.getName())) {
                            Constants.showLog("file_name", file_name);
                            checkFileAlreadyExist = true;
                            break;
                        } else {
                            checkFileAlreadyExist = false;
                        }
                    }
                }
            } else {
                checkFileAlreadyExist = false;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return checkFileAlreadyExist;
    }
    private void pdfShowInWebView(String getPdfLink){
        // Uri.encode percent-escapes the link, so its own '&' and '?' are not taken as parameters
        // of the outer viewer URL.
        String pdfUrl = "http://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(getPdfLink) ;

        Intent i = new Intent(mcontext, MiWebView.class);
        // MiWebView reads these extra keys, so the key strings must match what it expects.
        i.putExtra("webViewUrl",pdfUrl);
        i.putExtra("blogName","publication");
        mcontext.startActivity(i);
    }
    /**
     * Without write permission, this only requests it with request code 111 and returns, so it
     * must be called again once permission is granted. Otherwise it opens a cached copy or
     * downloads one.
     */
    private void pdfdownloadShow(HomeDataModal modal){
        File pdfFile ;
        if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(mcontext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                ActivityCompat.requestPermissions(mcontext,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        111);

            } else {


                ActivityCompat.requestPermissions(mcontext,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        111);


            }
        }else {
            if (checkAlreadydDownloaded(modal.getCategoryName(),modal.getExtension())){
                Log.e("extension",modal.getCategoryName());
                String mainDirectiryAlert =".JCB";

                File currentDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), mainDirectiryAlert);
                // Builds the same path as checkAlreadydDownloaded and DownloadTask, so all three
                // must change together.
                pdfFile = new File(currentDir.getAbsolutePath() + "/" + modal.getCategoryName() +"-Publication.db");

                String extension = null;
                // Takes the text after the last slash, which is the whole file name, e.g.
                // "Annual-Publication.db". Saved names end in "db", so the PDF type is chosen.
                int i = pdfFile.getAbsolutePath().lastIndexOf('/');
                if (i >= 0) {
                    extension = pdfFile.toString().substring(i + 1);

                }
                String type = null;
                if (extension.endsWith("db")) {
                    type = "application/pdf";
                } else {
                    // MimeTypeMap lookup runs only for names not ending in "db".
                    MimeTypeMap myMime = MimeTypeMap.getSingleton();
                    String fileExtension = MimeTypeMap.getFileExtensionFromUrl(pdfFile.getAbsolutePath());

                    type = myMime.getMimeTypeFromExtension(fileExtension);
                }
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                Log.e("getPathCheck", pdfFile.getAbsolutePath());
                Uri uri = Uri.fromFile(pdfFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra("PATH", pdfFile.getAbsolutePath());
                intent.putExtra("MIMETYPE", type);
                intent.setType(type);
                // setDataAndType replaces the type set on the line above and pairs it with the
                // file URI, so the system offers apps that open PDFs.
                intent.setDataAndType(uri, type);
                mcontext.startActivity(intent);
            }else{

                MyProgressDialog.showDialog(mcontext);

                // Parameters are the URL, the file name, and a download type that doInBackground
                // reads as its third value.
                new DownloadTask(mcontext).execute(modal.getUrl(),modal.getCategoryName(), "1");

            }
        }
    }
    /**
     * Runs the download off the main thread. onPreExecute takes a wake lock and shows the dialog,
     * doInBackground returns null on success or an error text, and onPostExecute undoes both and
     * opens the saved file.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        private Context context;
        /**
         * Set in the background and read in onPostExecute, which AsyncTask runs after
         * doInBackground with its writes visible. It is only read when the result is null.
         */
        File  mediafileCameraOutput;
        public DownloadTask(Context context) {
            this.context = context;
        }

        /**
         * Partial wake lock keeps the CPU running if the screen turns off mid-download; it is
         * released in onPostExecute.
         */
        private PowerManager.WakeLock mWakeLock;

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                String filename = sUrl[1];
                String downloadType = sUrl[2];
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // A non-200 reply is returned as text and shown in a toast, and no file is
                    // written.
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }
                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();
                // download the file
                input = connection.getInputStream();

                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), ".JCB");

                // A mkdirs failure is only logged; opening the output stream then fails, and the
                // exception text becomes the result.
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        Log.d("Directory Creation Err", "Failed Failed");
                    }
                }

                String Extension = url.toString().substring(url.toString().lastIndexOf('.') + 1, url.toString().length());


                File mediaFile;
                    //this is where we are saving the file
                    mediaFile = new File(file.getAbsolutePath() + "/" + filename +"-Publication.db");



                mediafileCameraOutput = mediaFile;
                output = new FileOutputStream(mediaFile);


                byte data[] = new byte[4096];
                long total = 0;
                int count;
                // Copies in 4096-byte chunks and checks for cancellation on each chunk. A
                // cancelled task returns null, and AsyncTask then skips onPostExecute.
                while ((count = input.read(data)) != -1) {
                    // allow canceling
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any failure, including a malformed URL, becomes the returned message and so a
                // toast.
                return e.toString();
            } finally {
                // Streams are closed on every exit path; errors while closing are ignored.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
            MyProgressDialog.showDialog(mcontext);

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Published percentages reach only the superclass, so nothing on screen shows
            // progress.
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {

            // Releases the lock taken in onPreExecute on every completed run, success or error.
            mWakeLock.release();

            MyProgressDialog.hideDialog();

            try {

                // A non-null result is always an error text from doInBackground.
                if (result != null) {
                    Toast.makeText(context, "Download error: " + result, Toast.LENGTH_LONG).show();

                } else {
                    String extension = null;
                    int i = mediafileCameraOutput.getAbsolutePath().lastIndexOf('/');
                    if (i >= 0) {
                        extension = mediafileCameraOutput.toString().substring(i + 1);
                    }
                    String type = null;
                    // Uses the same type rule as the cached-file path in pdfdownloadShow.
                    if (extension.endsWith("db")){
                        type = "application/pdf";
                    } else {
                        MimeTypeMap myMime = MimeTypeMap.getSingleton();
                        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(mediafileCameraOutput.getAbsolutePath());
                        type = myMime.getMimeTypeFromExtension(fileExtension);
                    }
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    Constants.showLog("file_path", mediafileCameraOutput.getAbsolutePath());
                    Uri uri = Uri.fromFile(mediafileCameraOutput);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.putExtra("PATH", mediafileCameraOutput.getAbsolutePath());
                    intent.putExtra("MIMETYPE", type);
                    intent.setType(type);
                    intent.setDataAndType(uri, type);
                    // Any exception here, such as no app handling the intent, is only printed.
                    mcontext.startActivity(intent);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
