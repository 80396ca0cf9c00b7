/*
 * Turns one row of the RN chat profile query into a ProfileData for TenantsService.loadTenantData
 * by copying each column onto its setter. The password is not read from the row. TenantsService
 * fills it later from the customer vault, using the vault id stored here. Any exception is logged
 * and rethrown, so one bad row fails the whole query.
 */
package com.syratec.rightnow.db.mapper;

import com.syratec.rightnow.model.ProfileData;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

public class ProfileDataRowMapper implements RowMapper<ProfileData> {

	private static final Logger LOGGER = LoggerFactory.getLogger(ProfileDataRowMapper.class);

	@Override
	public ProfileData mapRow(ResultSet rs, int rowNum) throws SQLException {
        
        ProfileData profileData = null;
        
        try {
            profileData = new ProfileData();
            profileData.setTenantEndpointUrl(rs.getString("rn_chat_endpoint"));
            profileData.setAppID(rs.getString("rn_appId"));
            profileData.setLastSequenceNumber(rs.getLong("lastSequenceNumber"));
            profileData.setProfileId(rs.getLong("id"));
            profileData.setTenantPassword("");
            // getLong returns 0 for a NULL column, and decryptProfileDataCredentials skips the
            // vault lookup for ids that are not positive.
            profileData.setTenantPasswordVaultId(rs.getLong("rn_chat_password_vault_id"));
            profileData.setTenantUserName(rs.getString("rn_chat_username"));
            profileData.setTenantId(rs.getLong("tenantid"));
        } catch (Exception e) {
            LOGGER.error("Processing result set Exception", e);
            throw e;
        }
        
        return profileData;

	}

}
