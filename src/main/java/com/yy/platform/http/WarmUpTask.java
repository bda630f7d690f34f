/*
 * Fires one throwaway asynchronous GET to a fixed URL through the given OkHttpClient and only logs
 * the outcome. When a timing listener is supplied, it also logs the per-phase timings collected
 * for that call. run() builds and enqueues the request, and the result arrives later on OkHttp's
 * callback thread.
 */
package com.yy.platform.http;

import java.io.IOException;

import com.yy.platform.base.ThreadAwareLogger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

final class WarmUpTask implements Runnable {

  public final OkHttpClient client;
  public final String url;
  public final ThreadAwareLogger logger;
  public final HttpTimingListener statsListener;

  public WarmUpTask(OkHttpClient client,
             String url,
             ThreadAwareLogger logger,
             HttpTimingListener statsListener) {
    this.client = client;
    this.url = url;
    this.logger = logger;
    this.statsListener = statsListener;
  }

  @Override
  public void run() {
    // Request.Builder.url throws IllegalArgumentException for a malformed URL; such runtime errors
    // are logged here instead of escaping run().
    try {
      logger.debug(HttpChannelHelper.getTag(), "Http warm up run");
      client.newCall(new Request.Builder().url(url).get().build())
            .enqueue(new Callback() {
              @Override
              public void onFailure(Call call, IOException e) {
                if (null != statsListener) {
                  // Removes the entry so that failed calls do not stay in the listener's map.
                  statsListener.discardStats(call);
                }
                logger.debug(HttpChannelHelper.getTag(), "Http warm up fail " + e.toString());
              }

              @Override
              public void onResponse(Call call, Response response) {
                if (null != statsListener) {
                  final HttpTimingListener.TimingStats stats = statsListener.removeStats(call);
                  if (null != stats) {
                    logger.debug(HttpChannelHelper.getTag(), "Http warm up statistics " + stats);
                  }
                }
                logger.debug(HttpChannelHelper.getTag(), "Http warm up success");
                // Closing the response releases its connection back to the client; the body itself
                // is never read.
                response.close();
              }
            });
    } catch (RuntimeException e) {
      logger.debug(HttpChannelHelper.getTag(), "Http warm up exception " + e.toString());
    }
  }


}
