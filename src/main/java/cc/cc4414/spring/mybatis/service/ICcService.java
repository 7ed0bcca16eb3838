package cc.cc4414.spring.mybatis.service;

import com.baomidou.mybatisplus.extension.service.IService;

/**
 * Service interface that generated services extend when extendsBaseEntity is on.
 */
public interface ICcService<T> extends IService<T> {
}
