/*
 * Drives TenantsService.loadTenants against the test database and a local RnChatServer, checking
 * the map of running tenants and their threads. Each test starts from one enabled profile for
 * tenant 7 on current_server 1. Each test ends by removing the tenant_resources rows and
 * reloading, which stops every tenant so no thread leaks into the next test. A tenant counts as
 * stopped when both its own thread and its SYNC thread have ended.
 */
package com.syratec.rightnow.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syratec.db.dao.F9JdbcDao;
import com.syratec.db.util.DBConnType;
import com.syratec.foundation.SccAppContextUtil;
import com.syratec.rightnow.model.Tenant;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import stubs.rnchat.RnChatServer;

public class TenantsServiceTest {

    private static F9JdbcDao db;
    private static TenantsService service;
    private static String endpoint;

    @BeforeClass
    public static void startServerAndService() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The server accepts only the login given here; the profile row's vault id 1 is expected
        // to supply its password.
        RnChatServer.main(new String[] {String.valueOf(port), "chatuser:secret"});
        endpoint = "http://localhost:" + port + "/";
        // The service comes from a full context scan, as in Application, but the tests call
        // loadTenants directly instead of on a schedule.
        service = new AnnotationConfigApplicationContext("com.syratec").getBean(TenantsService.class);
        db = SccAppContextUtil.getDBAccessService().getSccMainDao(F9JdbcDao.UNKNOWN_TENANT, DBConnType.READ_CONN);
    }

    @Before
    public void insertTenant() {
        db.update("DELETE FROM tenants");
        db.update("DELETE FROM tenant_resources");
        db.update("DELETE FROM profiles");
        db.update("INSERT INTO tenants (id, name) VALUES (7, 'acme')");
        // Ties tenant 7 to current_server 1; one test moves it to 2 to see it dropped.
        db.update("INSERT INTO tenant_resources (tenantid, resource_type, current_server) VALUES (7, 25, 1)");
        db.update("INSERT INTO profiles (id, tenantId, enableRNChat, rn_chat_username, rn_chat_password_vault_id, rn_appId, "
            + "rn_chat_endpoint) VALUES (3, 7, 1, 'chatuser', 1, 'acme', ?)", endpoint);
    }

    @After
    public void removeTenants() {
        db.update("DELETE FROM tenant_resources");
        service.loadTenants();
    }

    private static Tenant loadTenant() {
        service.loadTenants();
        // mapOfTenant is keyed by tenant id, so null means tenant 7 is not running.
        return service.mapOfTenant.get(7L);
    }

    /**
     * Finds the SYNC thread by the name Tenant gives it; returns null once that thread has ended.
     */
    private static Thread syncThread(Tenant tenant) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals(tenant.getName() + "-SYNC")) {
                return thread;
            }
        }
        return null;
    }

    private static void assertStopped(Tenant tenant) throws InterruptedException {
        Thread sync = syncThread(tenant);
        // The join has a time limit, so a tenant that never stops fails the test instead of
        // hanging it.
        tenant.join(5000);
        if (sync != null) {
            sync.join(5000);
        }
        assertFalse(tenant.isAlive());
        assertNull(syncThread(tenant));
    }

    @Test
    public void addsTenantAndReplacesItWhenItsProfileChanges() throws Exception {
        Tenant tenant = loadTenant();
        assertTrue(tenant.isAlive());
        assertTrue(syncThread(tenant).isAlive());

        // A change to the AppID alone must make the next load build a new Tenant and stop the old
        // one.
        db.update("UPDATE profiles SET rn_appId = 'other'");
        Tenant replaced = loadTenant();

        assertNotSame(tenant, replaced);
        assertEquals("other", replaced.getAppID());
        assertTrue(replaced.isAlive());
        assertStopped(tenant);
    }

    @Test
    public void stopsAndRemovesTenantThatIsDisabledDeletedOrMoved() throws Exception {
        for (String change : new String[] {"UPDATE profiles SET enableRNChat = 0", "UPDATE tenants SET deletionTime = 1",
            "UPDATE tenant_resources SET current_server = 2"}) {
            // Re-inserted for each change, because the previous change left the tenant removed.
            insertTenant();
            Tenant tenant = loadTenant();
            assertNotNull(change, tenant);

            db.update(change);

            assertNull(change, loadTenant());
            assertStopped(tenant);
        }
    }

    @Test
    public void keepsRunningTenantWhenAQueryOrARowFails() {
        // Each pair breaks something and then repairs it: a renamed column makes a query fail, and
        // a non-numeric sequence value makes reading a row fail. In every case the running tenant
        // must remain the same object.
        String[][] breakAndRepair = {
            {"ALTER TABLE tenants ALTER COLUMN deletionTime RENAME TO deleted", "ALTER TABLE tenants ALTER COLUMN deleted RENAME TO deletionTime"},
            {"ALTER TABLE profiles ALTER COLUMN rn_appId RENAME TO appId", "ALTER TABLE profiles ALTER COLUMN appId RENAME TO rn_appId"},
            {"ALTER TABLE profiles ALTER COLUMN lastSequenceNumber VARCHAR(20);UPDATE profiles SET lastSequenceNumber = 'x'",
                "UPDATE profiles SET lastSequenceNumber = '0';ALTER TABLE profiles ALTER COLUMN lastSequenceNumber BIGINT"}};
        Tenant tenant = loadTenant();
        for (String[] fault : breakAndRepair) {
            // Split on semicolons so that a two-statement entry runs as one batch.
            db.batchUpdate(fault[0].split(";"));
            try {
                assertSame(fault[0], tenant, loadTenant());
            } finally {
                // The repair runs in finally, so a failed assertion does not leave the schema
                // broken for later tests.
                db.batchUpdate(fault[1].split(";"));
            }
        }
        assertTrue(tenant.isAlive());
    }

    @Test
    public void skipsTenantWhosePasswordTheServerRefuses() {
        // Vault id 2 yields a password the server refuses, so initialization fails and no tenant
        // is kept.
        db.update("UPDATE profiles SET rn_chat_password_vault_id = 2");
        assertNull(loadTenant());
    }
}
