package ${package.Mapper};

import ${package.Entity}.${entity};
import ${superMapperClassPackage};

/**
 * @author ${author!}
 */
public interface ${table.mapperName} extends ${superMapperClass}<${entity}> {
}
