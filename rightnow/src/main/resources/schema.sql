CREATE TABLE IF NOT EXISTS tenants (
    id BIGINT PRIMARY KEY,
    name VARCHAR(255),
    deletionTime BIGINT DEFAULT 0,
    rnUsername VARCHAR(255),
    rnEndPoint VARCHAR(255),
    rnPasswordVaultId BIGINT
);

CREATE TABLE IF NOT EXISTS tenant_resources (
    tenantid BIGINT,
    resource_type INT,
    current_server INT
);

CREATE TABLE IF NOT EXISTS profiles (
    id BIGINT PRIMARY KEY,
    tenantId BIGINT,
    enableRNChat INT DEFAULT 0,
    rn_chat_username VARCHAR(255),
    rn_chat_password_vault_id BIGINT,
    rn_appId VARCHAR(255),
    lastSequenceNumber BIGINT DEFAULT 0,
    rn_chat_endpoint VARCHAR(255)
);
