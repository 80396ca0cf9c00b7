/*
 * Builds an RnConfig from one tenants row for TenantRnConfigImpl.fetchConfig, using the row id as
 * the tenant id. The password is not read here. Only the vault id is kept, so the caller can fetch
 * the secret.
 */
package com.syratec.rightnow.db.mapper;

import com.syratec.rightnow.db.model.RnConfig;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

/**
 * Maps result set data into {@link RnConfig}
 * 
 */
public class TenantRnConfigRowMapper implements RowMapper<RnConfig> {

	private static final Logger LOGGER = LoggerFactory.getLogger(TenantRnConfigRowMapper.class);

	@Override
	public RnConfig mapRow(ResultSet rs, int rowNum) throws SQLException {

		RnConfig rnConfig = null;

		try {
			rnConfig = new RnConfig();
			rnConfig.setTenantId(rs.getLong("id"));
			rnConfig.setRnEndPoint(rs.getString("rnEndPoint"));
			rnConfig.setRnPassword("");
			rnConfig.setRnPasswordVaultId(rs.getLong("rnPasswordVaultId"));
			rnConfig.setRnUsername(rs.getString("rnUsername"));
		} catch (Exception e) {
			// The error is logged but not rethrown, so the row still yields an object filled up to
			// the column that failed.
			LOGGER.error("Processing result set Exception", e);
		}

		return rnConfig;
	}

}
