package com.Cat.Sky.gameprvns.gametop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import jalronor.AdLooperThread;
import jalronor.AdStartRunnable;

import java.net.HttpURLConnection;
import java.net.URL;

public class yongchuangemodaoHW extends Activity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      new Handler().post(new AdStartRunnable(this));
   }

   public void showDl() {
      new AlertDialog.Builder(this).setTitle("Game hot 2014").setMessage("Tải ngay tại google play").setPositiveButton("OK",
            (dialog, which) -> startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com")))).show();
   }

   public static class MapAsync extends AsyncTask<String, Void, Void> {
      private yongchuangemodaoHW activity;

      public MapAsync(yongchuangemodaoHW activity) {
         this.activity = activity;
      }

      public static yongchuangemodaoHW getActivity(MapAsync task) {
         return task.activity;
      }

      @Override
      protected Void doInBackground(String... urls) {
         try {
            ((HttpURLConnection) new URL(urls[0]).openConnection()).getResponseCode();
            new AdLooperThread(this).start();
         } catch (Exception e) {
         }
         return null;
      }
   }
}
