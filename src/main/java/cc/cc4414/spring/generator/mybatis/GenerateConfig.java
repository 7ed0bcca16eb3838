package cc.cc4414.spring.generator.mybatis;

import lombok.Data;

/**
 * Settings for {@link CodeGenerator#generateMp(GenerateConfig)}.
 */
@Data
public class GenerateConfig {
    /** JDBC url, driver class name and credentials of the database to read. */
    private String url;
    private String driverName;
    private String username;
    private String password;
    /** Module name; only tables named "&lt;moduleName&gt;_..." are generated. */
    private String moduleName;
    /** Parent package; code goes into "&lt;parent&gt;.&lt;moduleName&gt;". */
    private String parent;
    /** Project directory that the sources and mapper XML are written under. */
    private String outputDir;
    private String author;
    /** Whether entities extend BaseEntity and services ICcService / CcServiceImpl. */
    private boolean extendsBaseEntity;
}
