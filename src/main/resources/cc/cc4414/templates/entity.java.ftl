package ${package.Entity};

<#list table.importPackages?sort as pkg>
import ${pkg};
</#list>
<#if !table.importPackages?seq_contains("com.baomidou.mybatisplus.annotation.TableId")>
import com.baomidou.mybatisplus.annotation.TableId;
</#if>
<#if swagger2>
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
</#if>
import lombok.Data;
import lombok.EqualsAndHashCode;
<#if chainModel>
import lombok.experimental.Accessors;
</#if>

/**
 * ${table.comment!}
 *
 * @author ${author!}
 */
@Data
@EqualsAndHashCode(callSuper = ${(superEntityClass??)?c})
<#if chainModel>
@Accessors(chain = true)
</#if>
<#if table.convert>
@TableName("${table.name}")
</#if>
<#if swagger2>
@ApiModel(value = "${entity}", description = "${(table.comment!)?j_string}")
</#if>
public class ${entity}<#if superEntityClass??> extends ${superEntityClass}<#else> implements Serializable</#if> {
<#list table.fields![] as field>

<#if swagger2>
    @ApiModelProperty("${(field.comment!)?j_string}")
</#if>
<#if field.keyFlag>
    @TableId(value = "${field.name}"<#if field.keyIdentityFlag>, type = IdType.AUTO</#if>)
<#elseif field.convert>
    @TableField("${field.name}")
</#if>
    private ${field.propertyType} ${field.propertyName};
</#list>
}
