package cc.cc4414.spring.mybatis.service.impl;

import cc.cc4414.spring.mybatis.service.ICcService;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

/**
 * Service implementation that generated implementations extend when extendsBaseEntity is on.
 */
public class CcServiceImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements ICcService<T> {
}
