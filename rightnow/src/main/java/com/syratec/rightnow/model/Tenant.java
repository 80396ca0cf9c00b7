/*
 * Runs one tenant's RN chat polling on two threads that share a stub and a request header. The
 * owner first calls initializeSession, which builds the stub and fetches the first chat URL, then
 * starts this thread for operating hours and calls startSYNCMessages for the URL thread. Both
 * threads run loop, which logs failures and keeps going, so only stopTenant ends them.
 */
package com.syratec.rightnow.model;

import com.mellevan.ws.chat.messages.v1_2.ClientRequestHeader;
import com.mellevan.ws.chat.messages.v1_2.GetChatOperatingHoursMsg;
import com.mellevan.ws.chat.messages.v1_2.GetChatUrlMsg;
import com.mellevan.ws.chat.messages.v1_2.Interval;
import com.mellevan.ws.chat.uq.wsdl.ChatUQServiceStub;
import com.syratec.rightnow.chat.ChatSessionParameters;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One tenant's RN chat session. The tenant's own thread polls the chat operating hours; the SYNC
 * thread keeps the chat URL current. Each loop calls first, then waits one poll interval.
 */
public class Tenant extends Thread {

    private static final Logger LOGGER = LoggerFactory.getLogger(Tenant.class);

    /**
     * One minute between calls on both threads.
     */
    private static final long POLL_INTERVAL_MILLIS = 60000;

    /**
     * Lets a poll method throw checked faults through a method reference, which Runnable would not
     * allow.
     */
    private interface Poll {
        void call() throws Exception;
    }

    private final ChatSessionParameters parameters;
    private final long profileId;
    /**
     * Used only in the log line written at session start.
     */
    private final long lastSequenceNumber;

    /**
     * Set by initializeSession and used by both threads, which the stub allows because it marshals
     * per call.
     */
    private ChatUQServiceStub stub;
    private ClientRequestHeader header;
    private String chatUrl;
    private Thread syncThread;
    /**
     * Volatile, so a stop set on the caller's thread is seen by both loops.
     */
    private volatile boolean running = true;

    public Tenant(ChatSessionParameters parameters, long profileId, long lastSequenceNumber) {
        this.parameters = parameters;
        this.profileId = profileId;
        this.lastSequenceNumber = lastSequenceNumber;
    }

    public String getTenantEndpointUrl() {
        return parameters.getTenantEndpointUrl();
    }

    public String getAppID() {
        return parameters.getAppID();
    }

    public String getTenantUserName() {
        return parameters.getTenantUserName();
    }

    public String getTenantPassword() {
        return parameters.getTenantPassword();
    }

    /**
     * Must run before start and startSYNCMessages, which use the stub and header built here. Any
     * failure, a refused password included, is logged and returned as false, so the caller can
     * skip the tenant, as TenantsServiceTest expects.
     */
    public boolean initializeSession() {
        try {
            stub = new ChatUQServiceStub(parameters.getTenantEndpointUrl(), parameters.getTenantUserName(),
                parameters.getTenantPassword(), parameters.getSocketTimeout());
            header = new ClientRequestHeader();
            header.setAppID(parameters.getAppID());
            // The first request runs synchronously, so a bad endpoint or bad credentials fail the
            // session here rather than inside a loop.
            chatUrl = fetchChatUrl();
            LOGGER.info("Tenant [{}] profile [{}] from sequence [{}]: chat URL {}", parameters.getTenantId(), profileId,
                lastSequenceNumber, chatUrl);
            return true;
        } catch (Exception e) {
            LOGGER.error("Error initializing RN chat session for tenant [{}]", parameters.getTenantId(), e);
            return false;
        }
    }

    public void startSYNCMessages() {
        // TenantsServiceTest finds this thread by this name; it repeats at once the chat URL
        // request made during initialization.
        syncThread = new Thread(() -> loop(this::syncChatUrl), getName() + "-SYNC");
        syncThread.start();
    }

    @Override
    public void run() {
        loop(this::pollOperatingHours);
    }

    public void stopTenant() {
        // The flag is cleared before the interrupts, so a thread woken from sleep sees it and
        // leaves its loop.
        running = false;
        interrupt();
        syncThread.interrupt();
    }

    /**
     * A failed call is logged and retried after the interval, so a fault never ends the thread. An
     * interrupt that arrives while running is still true only starts the next call early.
     */
    private void loop(Poll poll) {
        while (running) {
            try {
                poll.call();
            } catch (Exception e) {
                LOGGER.error("RN chat call failed for tenant [{}]", parameters.getTenantId(), e);
            }
            try {
                // a stop can come during the call, whose XML parsing may swallow the interrupt
                if (running) {
                    Thread.sleep(POLL_INTERVAL_MILLIS);
                }
            } catch (InterruptedException e) {
                LOGGER.debug("Tenant [{}] interrupted", parameters.getTenantId());
            }
        }
    }

    private String fetchChatUrl() throws Exception {
        return stub.getChatUrl(new GetChatUrlMsg(), header).getGetChatUrlResult().getChatUrl();
    }

    private void syncChatUrl() throws Exception {
        String url = fetchChatUrl();
        // Only a change is logged and stored; a null URL throws here, loop logs it, and the old
        // value stays.
        if (!url.equals(chatUrl)) {
            LOGGER.info("Tenant [{}] chat URL changed from {} to {}", parameters.getTenantId(), chatUrl, url);
            chatUrl = url;
        }
    }

    private void pollOperatingHours() throws Exception {
        long now = System.currentTimeMillis();
        boolean open = false;
        for (Interval interval : stub.getChatOperatingHours(new GetChatOperatingHoursMsg(), header)
            .getGetChatOperatingHoursResult().getIntervalsList().getInterval()) {
            LOGGER.info("Tenant [{}] chat operating hours {} - {}", parameters.getTenantId(), interval.getStart(), interval.getEnd());
            // Any matching interval opens chat. With a window from 08:00 to 20:00, now at 08:00 is
            // open and now at 20:00 is closed; no intervals at all means closed, and nothing but
            // the log line reads the result.
            open |= interval.getStart().toGregorianCalendar().getTimeInMillis() <= now
                && now < interval.getEnd().toGregorianCalendar().getTimeInMillis();
        }
        LOGGER.info("Tenant [{}] chat is {} now", parameters.getTenantId(), open ? "open" : "closed");
    }
}
