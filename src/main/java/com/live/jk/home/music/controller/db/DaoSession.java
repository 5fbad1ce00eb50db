/*
 * Owns the AudioBeanDao for one session, built from a copy of the master's config so that each
 * session gets its own identity scope. Other code obtains the DAO from here, and clear empties
 * that scope's cache of loaded entities.
 */
package com.live.jk.home.music.controller.db;

import com.live.jk.home.entity.AudioBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {
    public final DaoConfig audioBeanDaoConfig;
    public final AudioBeanDao audioBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope separate from other sessions built from
        // the same master config map.
        audioBeanDaoConfig = daoConfigMap.get(AudioBeanDao.class).clone();
        audioBeanDaoConfig.initIdentityScope(type);

        audioBeanDao = new AudioBeanDao(audioBeanDaoConfig, this);

        // Registration links AudioBean to its DAO, so the session's generic entity methods can
        // route AudioBean objects to it.
        registerDao(AudioBean.class, audioBeanDao);
    }
    
    public void clear() {
        IdentityScope identityScope = audioBeanDaoConfig.getIdentityScope();
        // With IdentityScopeType.None there is no scope, so the null check makes clear do nothing
        // instead of throwing.
        if (identityScope != null) {
            identityScope.clear();
        }
    }

    public AudioBeanDao getAudioBeanDao() {
        return audioBeanDao;
    }

}
