/*
 * Builds the Spring context and hands TenantsService.loadTenants to a single scheduled thread.
 */
package com.syratec.rightnow;

import com.syratec.foundation.SccAppConfigService;
import com.syratec.rightnow.service.TenantsService;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts the service: loads the tenants assigned to this server now and every
 * rightnow.loadTenantsSeconds.
 */
public class Application {

    public static void main(String[] args) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.syratec");
        TenantsService tenantsService = context.getBean(TenantsService.class);
        int seconds = context.getBean(SccAppConfigService.class).getAppSvcSetting("rightnow").getInt("loadTenantsSeconds");
        // The fixed delay counts from the end of each load, so loads never overlap. The executor's
        // thread is not a daemon, so it keeps the JVM running after main returns, and a load that
        // throws cancels all later runs.
        Executors.newSingleThreadScheduledExecutor()
            .scheduleWithFixedDelay(tenantsService::loadTenants, 0, seconds, TimeUnit.SECONDS);
    }
}
