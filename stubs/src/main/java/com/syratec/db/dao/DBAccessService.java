// Stand-in for the platform's DBAccessService: DAOs on the databases at settings db.main.url and db.customer.url.
package com.syratec.db.dao;

import com.syratec.db.util.DBConnType;
import com.typesafe.config.ConfigFactory;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class DBAccessService {

    public F9JdbcDao getSccMainDao(long tenantId, DBConnType connType) {
        return dao("db.main.url");
    }

    public F9JdbcDao getSccCustomerDao(long tenantId, DBConnType connType) {
        return dao("db.customer.url");
    }

    private F9JdbcDao dao(String urlSetting) {
        return new F9JdbcDao(new DriverManagerDataSource(ConfigFactory.load().getString(urlSetting)));
    }
}
