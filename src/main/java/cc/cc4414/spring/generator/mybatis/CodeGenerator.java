/*
 * Generates MyBatis-Plus entity, mapper, service, service-implementation and controller sources,
 * plus mapper XML, for every database table whose name starts with the module name and an
 * underscore. generateMp reads connection, package, output and author settings from a
 * GenerateConfig and builds the generator's data source, package, strategy, global, injection and
 * template configs. It then runs them through a Freemarker engine. The module name is used for the
 * table filter, the stripped prefix, the package and the XML subfolder, so one value ties all four
 * together.
 */
package cc.cc4414.spring.generator.mybatis;

import cc.cc4414.spring.mybatis.entity.BaseEntity;
import cc.cc4414.spring.mybatis.service.ICcService;
import cc.cc4414.spring.mybatis.service.impl.CcServiceImpl;

import com.baomidou.mybatisplus.core.enums.SqlLike;
import com.baomidou.mybatisplus.generator.AutoGenerator;
import com.baomidou.mybatisplus.generator.InjectionConfig;
import com.baomidou.mybatisplus.generator.config.DataSourceConfig;
import com.baomidou.mybatisplus.generator.config.FileOutConfig;
import com.baomidou.mybatisplus.generator.config.GlobalConfig;
import com.baomidou.mybatisplus.generator.config.PackageConfig;
import com.baomidou.mybatisplus.generator.config.StrategyConfig;
import com.baomidou.mybatisplus.generator.config.TemplateConfig;
import com.baomidou.mybatisplus.generator.config.po.LikeTable;
import com.baomidou.mybatisplus.generator.config.po.TableInfo;
import com.baomidou.mybatisplus.generator.config.rules.NamingStrategy;
import com.baomidou.mybatisplus.generator.engine.FreemarkerTemplateEngine;

import java.util.ArrayList;
import java.util.List;

public final class CodeGenerator {
    public static void generateMp(GenerateConfig generateConfig) {
        // With module "sys", table "sys_user_role" is matched by the like filter, loses its "sys_"
        // prefix and, under underscore-to-camel naming, becomes entity UserRole.
        String moduleName = generateConfig.getModuleName();
        String parent = generateConfig.getParent();

        // 代码生成器
        AutoGenerator mpg = new AutoGenerator();

        // 配置数据源
        DataSourceConfig dsc = new DataSourceConfig();
        dsc.setUrl(generateConfig.getUrl());
        dsc.setDriverName(generateConfig.getDriverName());
        dsc.setUsername(generateConfig.getUsername());
        dsc.setPassword(generateConfig.getPassword());
        mpg.setDataSource(dsc);

        // 包配置
        PackageConfig pc = new PackageConfig();
        // 模块名
        pc.setModuleName(moduleName);
        // 上级包名
        pc.setParent(parent);
        mpg.setPackageInfo(pc);

        // 策略配置
        StrategyConfig strategy = new StrategyConfig();
        // 表映射到实体时的命名策略
        strategy.setNaming(NamingStrategy.underline_to_camel);
        // 设置为lombok编写的实体类
        strategy.setEntityLombokModel(true);
        // 设置controller的注解风格
        strategy.setRestControllerStyle(true);
        // 需要进行所有表操作的表名前缀
        strategy.setLikeTable(new LikeTable(moduleName + "_", SqlLike.RIGHT));
        // 去除生成的文件的某一段前缀
        strategy.setTablePrefix(new String[] { moduleName + "_" });
        // Generated entity setters return the entity itself, so calls can be chained.
        strategy.setChainModel(true);
        // 继承公共字段
        if (generateConfig.isExtendsBaseEntity()) {
            strategy.setSuperEntityClass(BaseEntity.class);
            // These columns get no generated entity fields, since entities extend BaseEntity
            // instead.
            strategy.setSuperEntityColumns(new String[] { "id", "name", "dept_id", "dept_name", "deleted", "disabled",
                    "gmt_create", "creator_id", "creator_name", "gmt_modified", "modifier_id", "modifier_name", });
            // Only when extending BaseEntity do services switch to the ICcService and
            // CcServiceImpl parents; otherwise the generator's defaults apply.
            strategy.setSuperServiceClass(ICcService.class);
            strategy.setSuperServiceImplClass(CcServiceImpl.class);
        }
        mpg.setStrategy(strategy);

        // 全局配置
        GlobalConfig gc = new GlobalConfig();
        // 项目路径
        String projectPath = generateConfig.getOutputDir();
        // Java sources land under the given directory, e.g. "/work/app" becomes
        // "/work/app/src/main/java".
        gc.setOutputDir(projectPath + "/src/main/java");
        gc.setAuthor(generateConfig.getAuthor());
        // 是否生成swagger注解
        gc.setSwagger2(true);
        // Keeps the generator from opening the output folder once it finishes.
        gc.setOpen(false);
        mpg.setGlobalConfig(gc);

        // 自定义配置
        InjectionConfig cfg = new InjectionConfig() {
            // No extra template variables are injected.
            @Override
            public void initMap() {
                // to do nothing
            }
        };
        // 自定义xml生成目录
        List<FileOutConfig> focList = new ArrayList<>();
        // The custom XML template writes one file per table, for example
        // projectPath/src/main/resources/mapper/sys/UserRoleMapper.xml, outside the Java source
        // tree.
        focList.add(new FileOutConfig("/cc/cc4414/templates/mapper.xml.ftl") {
            @Override
            public String outputFile(TableInfo tableInfo) {
                // mapper.xml生成的地址
                return projectPath + "/src/main/resources/mapper/" + pc.getModuleName() + "/"
                        + tableInfo.getEntityName() + "Mapper.xml";
            }
        });
        cfg.setFileOutConfigList(focList);
        mpg.setCfg(cfg);

        // 模板配置
        TemplateConfig templateConfig = new TemplateConfig();
        // Paths omit the ".ftl" suffix, which the Freemarker engine appends; the XML template
        // above is given in full because FileOutConfig uses it as is.
        templateConfig.setEntity("/cc/cc4414/templates/entity.java");
        templateConfig.setMapper("/cc/cc4414/templates/mapper.java");
        templateConfig.setService("/cc/cc4414/templates/service.java");
        templateConfig.setServiceImpl("/cc/cc4414/templates/serviceImpl.java");
        templateConfig.setController("/cc/cc4414/templates/controller.java");
        // 因为已自定义xml模板，所以禁用这里的xml模板
        templateConfig.setXml(null);
        mpg.setTemplate(templateConfig);

        // 执行生成
        mpg.setTemplateEngine(new FreemarkerTemplateEngine());
        // Must run last, after every config and the engine are set, since it reads them all to
        // produce the files.
        mpg.execute();
    }

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private CodeGenerator() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
