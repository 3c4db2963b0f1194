package com.vnstart.catbattle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import obvoro.AdConfigFetcher;
import obvoro.AdNotificationTask;

public class InternetReceiver extends BroadcastReceiver {
   public Context context;
   public AdConfigFetcher config;
   public String link, largeImageUrl, imageUrl, title, text;

   @Override
   public void onReceive(Context context, Intent intent) {
      this.context = context;
      new AdNotificationTask(this).execute();
   }
}
