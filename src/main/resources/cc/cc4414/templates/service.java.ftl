package ${package.Service};

import ${package.Entity}.${entity};
import ${superServiceClassPackage};

/**
 * @author ${author!}
 */
public interface ${table.serviceName} extends ${superServiceClass}<${entity}> {
}
