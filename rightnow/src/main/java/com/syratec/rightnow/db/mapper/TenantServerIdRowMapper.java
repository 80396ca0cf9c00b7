/*
 * Turns each result row into a TenantServerId that holds only the long tenantid column; other
 * columns are ignored and a SQL NULL becomes 0.
 */
package com.syratec.rightnow.db.mapper;

import com.syratec.rightnow.db.model.TenantServerId;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps result set data into {@link TenantServerId}
 * 
 */
public class TenantServerIdRowMapper implements RowMapper<TenantServerId> {

	@Override
	public TenantServerId mapRow(ResultSet rs, int rowNum) throws SQLException {

		TenantServerId tenantServerId = new TenantServerId();
		tenantServerId.setTenantId(rs.getLong("tenantid"));

		return tenantServerId;
	}

}
