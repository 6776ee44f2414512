package com.jalmero.televzr;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A file server (a test rule) whose downloads the test finishes: each file, of the given size, trickles out 1 KB
 * every 100 ms up to its first half, and the rest goes out once the test calls finish(). So a download stays in
 * progress, its progress ticking, for as long as the test needs. A path with "missing" in it answers 404.
 */
public class HeldFileServer extends ExternalResource {

    private final int mSize;
    private final CountDownLatch mFinished = new CountDownLatch(1);
    private final AtomicInteger mRequests = new AtomicInteger();
    private final ExecutorService mThreads = Executors.newCachedThreadPool();
    private HttpServer mServer;

    public HeldFileServer(int size) {
        mSize = size;
    }

    @Override
    protected void before() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.setExecutor(mThreads);
        mServer.createContext("/", exchange -> {
            mRequests.incrementAndGet();
            if (exchange.getRequestURI().getPath().contains("missing")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, mSize);
            try (OutputStream body = exchange.getResponseBody()) {
                int sent = 0;
                while (sent < mSize / 2 && !mFinished.await(100, TimeUnit.MILLISECONDS)) {
                    int piece = Math.min(1024, mSize / 2 - sent);
                    body.write(new byte[piece]);
                    body.flush();
                    sent += piece;
                }
                mFinished.await();
                body.write(new byte[mSize - sent]);
            } catch (IOException | InterruptedException e) {
                // the app closed the download (cancelled, or no room for it), or the test is over
            }
        });
        mServer.start();
    }

    @Override
    protected void after() {
        finish();
        mServer.stop(0);
        mThreads.shutdownNow();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + path;
    }

    public int requestCount() {
        return mRequests.get();
    }

    /** Sends the rest of every file, held back until now. */
    public void finish() {
        mFinished.countDown();
    }
}
