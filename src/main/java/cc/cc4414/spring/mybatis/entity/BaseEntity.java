package cc.cc4414.spring.mybatis.entity;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * The columns that every table shares; entities generated with extendsBaseEntity extend it.
 * Its fields stay in step with the super entity columns that CodeGenerator leaves out.
 */
@Data
@Accessors(chain = true)
public class BaseEntity {
    private Long id;
    private String name;
    private Long deptId;
    private String deptName;
    private Integer deleted;
    private Integer disabled;
    private LocalDateTime gmtCreate;
    private Long creatorId;
    private String creatorName;
    private LocalDateTime gmtModified;
    private Long modifierId;
    private String modifierName;
}
