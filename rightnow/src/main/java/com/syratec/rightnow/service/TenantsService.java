/*
 * Keeps this server's running RightNow chat tenants in line with the database. loadTenants reads
 * the tenants assigned to the configured server id and calls addTenant for each one, which starts,
 * keeps or restarts its session. It then calls removeTenant for running tenants that are no longer
 * assigned. addTenant loads the first RN-chat-enabled profile through loadTenantData and compares
 * it with the running Tenant to decide. All three methods share mapOfTenant, which maps tenant ids
 * to running Tenant objects.
 */
package com.syratec.rightnow.service;

import com.syratec.db.dao.F9JdbcDao;
import com.syratec.db.util.DBConnType;
import com.syratec.foundation.SccAppConfigService;
import com.syratec.foundation.SccAppContextUtil;
import com.syratec.foundation.vault.CustomerVaultManager;
import com.syratec.rightnow.chat.ChatSessionParameters;
import com.syratec.rightnow.db.mapper.ProfileDataRowMapper;
import com.syratec.rightnow.db.mapper.TenantServerIdRowMapper;
import com.syratec.rightnow.db.model.TenantServerId;
import com.syratec.rightnow.model.ProfileData;
import com.syratec.rightnow.model.Tenant;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TenantsService {

    private static final Logger LOGGER = LoggerFactory.getLogger(TenantsService.class);

    /**
     * Supplies the rightnow settings. loadTenants reads serverId from it on every run.
     */
    @Autowired
    SccAppConfigService appCfgSvc;

    /*
     * List to keep information about separate Tenant's connections. 
     */
    Map<Long, Tenant> mapOfTenant = new ConcurrentHashMap<>();
  
    
    /**
     * Selects tenant ids assigned to the given current_server whose tenants row is not deleted.
     * Resources with no tenants row are dropped too, because the LEFT JOIN then gives a NULL
     * deletionTime, which fails the = 0 test.
     */
    private static final String QRY_ASSIGNED_TENANTS = 
        "SELECT current_server, tenantid, tenants.name FROM tenant_resources LEFT JOIN tenants ON  tenants.id = tenant_resources.tenantid "
        + "WHERE resource_type = 25 AND tenants.deletionTime = 0 and current_server = ?";


    /**
     * Only profiles with RN chat enabled come back. The password column holds a vault id, not the
     * secret.
     */
    private static final String QRY_GET_PROFILE_DATA = 
        "SELECT rn_chat_username,rn_chat_password_vault_id, profiles.tenantId, profiles.id, " +
            "rn_appId, profiles.lastSequenceNumber, rn_chat_endpoint " +
            "FROM profiles WHERE profiles.tenantId = ? AND enableRNChat = 1";
    
    

    /**
     * Used to check that the tenant row exists and to carry its name onto the profile.
     */
    private static final String QRY_GET_TENANT_SETTINGS = 
        "SELECT name from tenants WHERE id = ?";

    /**
     * Retrieve the set of tenants assigned to the specific server.
     */
    private Set<Long> getTenantsServerIds(int currentServer) {
        // The assignment lookup is not tied to one tenant, so the DAO is opened with
        // UNKNOWN_TENANT.
        try (F9JdbcDao dao = SccAppContextUtil.getDBAccessService().getSccMainDao(F9JdbcDao.UNKNOWN_TENANT, DBConnType.READ_CONN)) {
            List<TenantServerId> tenantList = 
                dao.query(QRY_ASSIGNED_TENANTS, new Object[] {currentServer}, new TenantServerIdRowMapper());
            
            // The set drops repeated ids when a tenant has several matching resource rows, so each
            // tenant is handled once per run.
            Set<Long> tenants = new HashSet<>();
            for(TenantServerId tenant : tenantList) {
               tenants.add(tenant.getTenantId());
            }
            
           return tenants;
        } catch (Exception e) {
            LOGGER.error("Error while getting tenants' server IDs", e);
            // A query failure is thrown on, so loadTenants keeps the running tenants.
            throw e;
        }
    }

    /**
     * Stops the running Tenant and drops it from the map. Null or unknown ids are ignored, and
     * errors are only logged.
     */
    private void removeTenant(Long tenantId) {
        if (tenantId == null) {
            return;
        }

        try {
            Tenant tenant = mapOfTenant.get(tenantId);

            if (tenant == null) {
                LOGGER.trace("Ignoring tenantId [{}], not in LIST", tenantId);
                return;
            }

            LOGGER.debug("STOP and remove tenant [{}] from LIST", tenantId);

            tenant.stopTenant();

            // Removal comes after stopTenant, so a tenant whose stop throws is still tracked in
            // the map.
            mapOfTenant.remove(tenantId);
        } catch (Exception e) {
            LOGGER.error("Error while removing tenant", e);
        }
    }

    /**
     * Decides per tenant. A running tenant with no enabled profile is stopped. A running tenant
     * whose endpoint, app id, username and password all match is left alone. A running tenant with
     * any difference is stopped and started again. A tenant that is not running is started if it
     * has a profile. A change to the profile id or lastSequenceNumber alone never restarts a
     * session.
     */
    private void addTenant(Long tenantId) {
        if (tenantId == null) {
            return;
        }

        try {
            Tenant tenant = mapOfTenant.get(tenantId);

            // If this query throws, the catch below is reached before any change, so a running
            // tenant is left as it is.
            ProfileData profileData = loadTenantData(tenantId);

            if (tenant != null) {
                if (profileData == null) {
                    LOGGER.debug("Removing tenant {} as RN chats are disabled", tenantId);
                    removeTenant(tenantId);
                    return;
                } else if (tenant.getTenantEndpointUrl().equals(profileData.getTenantEndpointUrl())
                    && tenant.getAppID().equals(profileData.getAppID())
                    && tenant.getTenantUserName().equals(profileData.getTenantUserName())
                    && tenant.getTenantPassword().equals(profileData.getTenantPassword())) {
                    // the same tenant config, simply skip tenant config
                    LOGGER.trace("Ignoring tenant [{}], already in LIST", tenantId);
                    return;
                }

                LOGGER.debug(
                    "Configuration is changed for tenant[{}] and we need to reload settings: \nOLD: tenant_endpoint_url[{}], appId[{}], username[{}] \nNEW: tenant_endpoint_url[{}], appId[{}], username[{}]",
                    tenantId, tenant.getTenantEndpointUrl(), tenant.getAppID(), tenant.getTenantUserName(),
                    profileData.getTenantEndpointUrl(), profileData.getAppID(), profileData.getTenantUserName());

                removeTenant(tenantId);
                // removeTenant swallows errors. If the stop failed, the old entry is still here,
                // and no second session is started beside it.
                if (mapOfTenant.containsKey(tenantId)) {
                    return;
                }
            }

            // if we ended up here we could not find Tenant in LIST and we need add
            // new tenant session
            if (profileData == null) {
                LOGGER.trace("RN Chat not enabled for tenantId[{}]", tenantId);
                return;
            }

            LOGGER.debug("Adding tenantId[{}] to LIST", tenantId);


            // create new tenant chat session
            ChatSessionParameters chatSessionParameters = new ChatSessionParameters();
            chatSessionParameters.setAppID(profileData.getAppID());
            chatSessionParameters.setSocketTimeout(90000);
            chatSessionParameters.setTenantEndpointUrl(profileData.getTenantEndpointUrl());
            chatSessionParameters.setTenantId(tenantId);
            chatSessionParameters.setTenantPassword(profileData.getTenantPassword());
            chatSessionParameters.setTenantUserName(profileData.getTenantUserName());

            // create Tenant object
            tenant = new Tenant(chatSessionParameters, profileData.getProfileId(),
                profileData.getLastSequenceNumber());

            // initialize tenant chat session
            if (!tenant.initializeSession()) {
                // A failed connection keeps the tenant out of the map, so the next loadTenants run
                // tries again.
                LOGGER.error("Error connecting to RN server for tenant[{}]. Please check connection data", tenantId);
                return;
            }

            // start SYNC and Poller threads
            tenant.startSYNCMessages();
            // The put below is reached only after initializeSession succeeds and both starts
            // return. An exception here leaves the tenant untracked, and the next run adds it
            // again.
            tenant.start();

            // add new tenant session to LIST for future tracking
            mapOfTenant.put(tenantId, tenant);
        } catch (Exception e) {
            LOGGER.error("Error while adding tenant", e);
        }
    }


    /**
     * Example: the server is assigned {1, 2} while the map holds {2, 3}. addTenant runs for 1 and
     * 2, then tenant 3 is removed. If reading serverId or the assignment query fails, both steps
     * are skipped and every running tenant stays.
     */
    public void loadTenants() {
        try {
            int myServerId = appCfgSvc.getAppSvcSetting("rightnow").getInt("serverId");

            LOGGER.debug("Loading Tenants... myServerId[{}]", myServerId);

            Set<Long> tenantIds = getTenantsServerIds(myServerId);

            for(Long id : tenantIds) {
                addTenant(id);
            }

            List<Long> tenantsToRemove = new ArrayList<>();

            // Ids are gathered first and removed after the scan, so removeTenant never changes the
            // map while its key set is being walked.
            for (Iterator<Long> iterator = mapOfTenant.keySet().iterator(); iterator.hasNext();) {
                Long id = iterator.next();

                if (!tenantIds.contains(id)) {
                    tenantsToRemove.add(id);
                }
            }

            for (Long id : tenantsToRemove) {
                removeTenant(id);
            }
        } catch (Exception e) {
            LOGGER.error("Error while loading tenants", e);
        }
    }

    /**
     * Decrypt password from data from customer Vault
     */
    private void decryptProfileDataCredentials(ProfileData profileData) {
        // A vault id of 0, which getLong returns for a NULL column, leaves the password as the
        // mapper set it.
        if (profileData.getTenantPasswordVaultId() > 0) {
            profileData.setTenantPassword(CustomerVaultManager.getSecret(profileData.getTenantId(),
                profileData.getTenantPasswordVaultId()));
        }
    }


    /**
     * Returns null when the tenant has no row in tenants or when no profile has RN chat enabled;
     * addTenant then drops the tenant. A query failure is thrown on, so a running tenant stays.
     */
    private ProfileData loadTenantData(Long tenantId) {
        LOGGER.trace("Loading tenant data for [{}]....", tenantId);
        
        String tenantName = null;
        // The tenant name comes from the main database, and the profiles from the tenant's
        // customer database.
        try (F9JdbcDao dao = SccAppContextUtil.getDBAccessService().getSccMainDao(tenantId, DBConnType.READ_CONN)) {

            tenantName = dao.query(QRY_GET_TENANT_SETTINGS, new Object[] {tenantId},
                rs -> {
                    // Only the first row's name is read. With no row, the result is null and the
                    // method returns null below.
                    if (rs.next()) {
                        return rs.getString("name");
                    } else {
                        return null;
                    }
            });

        } catch (Exception e) {
            LOGGER.error("Error while loading tenant data", e);
            throw e;
        }
        
        if (tenantName == null) {
            return null;
        }

        try (F9JdbcDao dao = SccAppContextUtil.getDBAccessService().getSccCustomerDao(tenantId, DBConnType.READ_CONN)) {
            List<ProfileData> profileList = dao.query(QRY_GET_PROFILE_DATA, new Object[] {tenantId},
                new ProfileDataRowMapper());

            // When several profiles have RN chat enabled, only the first returned row is used.
            if (!profileList.isEmpty()) {
                profileList.get(0).setTenantName(tenantName);
                // Decrypting before the return lets addTenant compare the real password with the
                // one held by the running session.
                decryptProfileDataCredentials(profileList.get(0));
                return profileList.get(0);
            }

        } catch (Exception e) {
            LOGGER.error("Error while loading tenant data", e);
            throw e;
        }

        return null;
    }
}
