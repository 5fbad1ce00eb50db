package com.live.jk.home.music.controller.db;

import com.live.jk.home.entity.AudioBean;

import java.util.Map;

import unnamed.AbstractDao;
import unnamed.AbstractDaoSession;
import unnamed.Database;
import unnamed.DaoConfig;
import unnamed.IdentityScope;
import unnamed.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {
    public final DaoConfig audioBeanDaoConfig;
    public final AudioBeanDao audioBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloned so that setting the identity scope affects only this session, not the shared
        // config in the master.
        audioBeanDaoConfig = daoConfigMap.get(AudioBeanDao.class).clone();
        audioBeanDaoConfig.setIdentityScope(type);

        audioBeanDao = new AudioBeanDao(audioBeanDaoConfig, this);

        registerDao(AudioBean.class, audioBeanDao);
    }
    
    /**
     * Empties only the identity cache; the database rows stay. Scope is null when the session was
     * made with IdentityScopeType.None.
     */
    public void clear() {
        IdentityScope identityScope = audioBeanDaoConfig.identityScope;
        if (identityScope != null) {
            identityScope.clear();
        }
    }

    public AudioBeanDao getAudioBeanDao() {
        return audioBeanDao;
    }

}
