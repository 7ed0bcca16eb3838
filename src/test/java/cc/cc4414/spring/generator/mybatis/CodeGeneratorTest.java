/*
 * Runs CodeGenerator.generateMp against an in-memory H2 database, once without and once with
 * base-entity inheritance, and checks what it writes. The shared generate helper creates the
 * tables and writes output into a fresh temporary folder. It then counts the files, checks one
 * mapper namespace and compiles the Java sources with the system compiler. Each test reads
 * generated sources from the module package directory that generate returns.
 */
package cc.cc4414.spring.generator.mybatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.tools.ToolProvider;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CodeGeneratorTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /** Generates module "sys" from an H2 database, checks that twelve files come out and the Java compiles. */
    private static Path generate(boolean extendsBaseEntity) throws Exception {
        GenerateConfig config = new GenerateConfig();
        // The flag in the URL gives each run its own database, DB_CLOSE_DELAY=-1 keeps it alive
        // after this connection so the generator still sees the tables, and DATABASE_TO_LOWER
        // keeps names lower case.
        config.setUrl("jdbc:h2:mem:gen" + extendsBaseEntity + ";DB_CLOSE_DELAY=-1;DATABASE_TO_LOWER=TRUE");
        config.setDriverName("org.h2.Driver");
        config.setModuleName("sys");
        config.setParent("com.example");
        Path dir = tmp.newFolder().toPath();
        config.setOutputDir(dir.toString());
        config.setExtendsBaseEntity(extendsBaseEntity);
        // sys_user holds every base column plus username, whose comment contains double quotes,
        // and age; log_entry lies outside module "sys".
        DriverManager.getConnection(config.getUrl()).createStatement().execute("create table sys_user (id bigint"
                + " primary key, name varchar, dept_id bigint, dept_name varchar, deleted int, disabled int, gmt_create"
                + " timestamp, creator_id bigint, creator_name varchar, gmt_modified timestamp, modifier_id bigint,"
                + " modifier_name varchar, username varchar comment 'a \"b\"', age int);"
                + " create table sys_role (id bigint primary key); create table log_entry (id bigint primary key)");
        CodeGenerator.generateMp(config);
        List<String> files = Files.walk(dir).filter(Files::isRegularFile).map(Path::toString).collect(Collectors.toList());
        assertEquals(12, files.size());
        assertTrue(read(dir.resolve("src/main/resources/mapper/sys/RoleMapper.xml"))
                .contains("namespace=\"com.example.sys.mapper.RoleMapper\""));
        // Only Java sources go to javac, and the test JVM's classpath lets BaseEntity and the
        // MyBatis-Plus types resolve.
        files.removeIf(f -> f.endsWith(".xml"));
        files.addAll(0, Arrays.asList("-d", tmp.newFolder().getPath(), "-cp", System.getProperty("java.class.path")));
        // The compiler returns 0 only when every source compiles; null streams fall back to the
        // standard ones.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, files.toArray(new String[0])));
        return dir.resolve("src/main/java/com/example/sys");
    }

    private static String read(Path file) throws Exception {
        return new String(Files.readAllBytes(file));
    }

    @Test
    public void writesEveryColumnOfModuleTables() throws Exception {
        String user = read(generate(false).resolve("entity/User.java"));
        for (String field : ("id name deptId deptName deleted disabled gmtCreate creatorId creatorName gmtModified"
                + " modifierId modifierName username age").split(" ")) {
            // The leading space and trailing semicolon match a field declaration, for example "
            // deptId;".
            assertTrue(field, user.contains(" " + field + ";"));
        }
    }

    @Test
    public void extendsBaseEntityAndCcServices() throws Exception {
        Path dir = generate(true);
        String user = read(dir.resolve("entity/User.java"));
        assertTrue(user.contains("class User extends BaseEntity"));
        // Base columns come from BaseEntity here, so deptId must not be declared while username
        // still is.
        assertFalse(user.contains("deptId"));
        assertTrue(user.contains(" username;"));
        assertTrue(read(dir.resolve("service/IUserService.java")).contains("extends ICcService<User>"));
        assertTrue(read(dir.resolve("service/impl/UserServiceImpl.java"))
                .contains("extends CcServiceImpl<UserMapper, User>"));
    }
}
