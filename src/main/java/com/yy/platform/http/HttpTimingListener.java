/*
 * Measures how long each phase of an OkHttp call takes, keeping one TimingStats per Call in a
 * shared concurrent map. callStart creates the entry. Each xxxStart callback then stamps a start
 * time on it, and the matching xxxEnd callback turns that stamp into a duration using
 * SystemClock.elapsedRealtime(). The code that runs the call takes the entry back out with
 * removeStats or drops it with discardStats, because nothing in the listener itself removes
 * entries. Events for a call with no entry are ignored.
 */
package com.yy.platform.http;

import android.os.SystemClock;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

final class HttpTimingListener extends EventListener {

  /**
   * OkHttp may deliver events on its own threads while the code that finishes the call reads the
   * entry, hence the ConcurrentHashMap. Entries survive callEnd, so each call must end with
   * removeStats or discardStats or the map keeps growing.
   */
  public final Map<Call, TimingStats> statsByCall = new ConcurrentHashMap<>();

  public HttpTimingListener() {}

  /**
   * Detaches and returns the stats. It returns null if callStart was never seen for this call or
   * the entry was already removed.
   */
  public TimingStats removeStats(Call call) {
    return statsByCall.remove(call);
  }

  /**
   * Drops the entry without reading it, for paths such as failures where the timings are not
   * wanted.
   */
  public void discardStats(Call call) {
    statsByCall.remove(call);
  }

  @Override
  public void callEnd(Call call) {
    super.callEnd(call);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      // Measures from the TimingStats construction in callStart to callEnd; for example, created
      // at 5000 and ended at 5320 gives a totalTime of 320.
      stats.totalTime = SystemClock.elapsedRealtime() - stats.startTime;
    }
  }

  @Override
  public void callStart(Call call) {
    super.callStart(call);
    // A fresh TimingStats stamps startTime when it is constructed, so every duration starts at 0
    // and any earlier entry for the same call is replaced.
    statsByCall.put(call, new TimingStats());
  }

  @Override
  public void connectEnd(Call call,
                         InetSocketAddress inetSocketAddress,
                         Proxy proxy,
                         Protocol protocol) {
    super.connectEnd(call, inetSocketAddress, proxy, protocol);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      // If OkHttp tries more than one route, connectStart fires again and overwrites the stamp, so
      // connectTime reflects the last attempt only.
      stats.connectTime = SystemClock.elapsedRealtime() - stats.connectStart;
    }
  }

  @Override
  public void connectStart(Call call,
                           InetSocketAddress inetSocketAddress,
                           Proxy proxy) {
    super.connectStart(call, inetSocketAddress, proxy);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      stats.connectStart = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
    super.dnsEnd(call, domainName, inetAddressList);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      // For example, dnsStart stamped at 1000 and dnsEnd at 1040 gives a dnsTime of 40 ms.
      stats.dnsTime = SystemClock.elapsedRealtime() - stats.dnsStart;
    }
  }

  @Override
  public void dnsStart(Call call, String domainName) {
    super.dnsStart(call, domainName);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      stats.dnsStart = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void requestBodyEnd(Call call, long byteCount) {
    super.requestBodyEnd(call, byteCount);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      stats.requestBodyTime = SystemClock.elapsedRealtime() - stats.requestBodyStart;
    }
  }

  @Override
  public void requestBodyStart(Call call) {
    super.requestBodyStart(call);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      stats.requestBodyStart = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void requestHeadersEnd(Call call, Request request) {
    super.requestHeadersEnd(call, request);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      stats.requestHeadersTime = SystemClock.elapsedRealtime() - stats.requestHeadersStart;
    }
  }

  @Override
  public void requestHeadersStart(Call call) {
    super.requestHeadersStart(call);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      stats.requestHeadersStart = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void responseBodyEnd(Call call, long byteCount) {
    super.responseBodyEnd(call, byteCount);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      stats.responseBodyTime = SystemClock.elapsedRealtime() - stats.responseBodyStart;
    }
  }

  @Override
  public void responseBodyStart(Call call) {
    super.responseBodyStart(call);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      stats.responseBodyStart = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void responseHeadersEnd(Call call, Response response) {
    super.responseHeadersEnd(call, response);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      stats.responseHeadersTime = SystemClock.elapsedRealtime() - stats.responseHeadersStart;
    }
  }

  @Override
  public void responseHeadersStart(Call call) {
    super.responseHeadersStart(call);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      stats.responseHeadersStart = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void secureConnectEnd(Call call, Handshake handshake) {
    super.secureConnectEnd(call, handshake);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      // Only TLS connections fire this pair of events, so for plain HTTP secureTime stays 0.
      stats.secureTime = SystemClock.elapsedRealtime() - stats.secureStart;
    }
  }

  @Override
  public void secureConnectStart(Call call) {
    super.secureConnectStart(call);
    final TimingStats stats = statsByCall.get(call);
    if (null != stats) {
      stats.secureStart = SystemClock.elapsedRealtime();
    }
  }

  /**
   * Mutable per-call record: the *Start fields hold elapsedRealtime stamps and the *Time fields
   * hold the resulting durations in milliseconds. A phase whose events never fire, such as DNS and
   * connect on a pooled connection, keeps its default of 0.
   */
  public static class TimingStats {

    public long dnsTime;
    public long connectTime;
    public long secureTime;
    public long requestHeadersTime;
    public long requestBodyTime;
    public long responseHeadersTime;
    public long responseBodyTime;
    public long totalTime;

    /**
     * elapsedRealtime is monotonic since boot, so the durations are unaffected by wall-clock
     * changes.
     */
    public final long startTime = SystemClock.elapsedRealtime();
    public long dnsStart;
    public long connectStart;
    public long secureStart;
    public long requestHeadersStart;
    public long requestBodyStart;
    public long responseHeadersStart;
    public long responseBodyStart;

    @Override
    public String toString() {
      // Reports only the durations, each with an ms suffix; the raw start stamps are left out.
      return "Statistics{" +
             "dnsTime=" + dnsTime + "ms, " +
             "connectTime=" + connectTime + "ms, " +
             "secureTime=" + secureTime + "ms, " +
             "requestHeadersTime=" + requestHeadersTime + "ms, " +
             "requestBodyTime=" + requestBodyTime + "ms, " +
             "responseHeadersTime=" + responseHeadersTime + "ms, " +
             "responseBodyTime=" + responseBodyTime + "ms, " +
             "totalTime=" + totalTime + "ms" +
             '}';
    }

  }

}
