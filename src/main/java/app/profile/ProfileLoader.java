/*
 * Collects what loading a profile needs: an executor, a callback, an encoding string and a target
 * file. The constructor also picks an expected byte array from the SDK level. openAssetStream
 * opens an asset through a file descriptor. If the asset is stored compressed, that open fails;
 * the callback then gets onFailure and the method returns null. postResult wraps this loader, a
 * code and the data in an m_2 and hands it to the executor.
 */
package app.profile;

import android.content.res.AssetManager;
import android.os.Build;

import androidx.media3.common.util.m_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ProfileLoader {
    public final ProfileCallback callback;


    public final String encoding;
    public final Executor executor;
    public final byte[] expectedDigest;
    public final File name;

    /**
     * Starts false for every new loader.
     */
    public boolean loaded;
    public ActiveProbeRequest[] sectionDescriptors;
    public byte[] profileBytes;

    public ProfileLoader(AssetManager assetManager, Executor executor, ProfileCallback callback, String encoding, File file) {
        super();
        this.loaded = false;
        this.executor = executor;
        this.callback = callback;
        this.encoding = encoding;
        this.name = file;
        byte[] version;
        // API 31 and later uses versionApi31, and API 26 and 27 each have their own array. API 28,
        // 29 and 30 share versionApi28.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            version = ApprovalChangedEvent.versionApi31;
        }
        else {
            switch(Build.VERSION.SDK_INT) {
                case 26: {
                    version = ApprovalChangedEvent.versionApi26;
                    break;
                }
                case 27: {
                    version = ApprovalChangedEvent.versionApi27;
                    break;
                }
                case 28: 
                case 29: 
                case 30: {
                    version = ApprovalChangedEvent.versionApi28;
                    break;
                }
                // Only API levels below 26 reach here, since 31 and above were handled first, so
                // expectedDigest is null on them.
                default: {
                    version = null;
                    break;
                }
            }
        }

        this.expectedDigest = version;
    }

    public final FileInputStream openAssetStream(AssetManager assetManager, String assetName) throws IOException {
        FileInputStream result=null;
        try {
			result= assetManager.openFd(assetName).createInputStream();

        }
        catch(FileNotFoundException e) {
            String message=e.getMessage();
            if(message != null&&message.contains("compressed")) {
                this.callback.onFailure();
            }

        }

        return result;
    }

    public final void postResult(int code, Serializable data) {
        m_2 m2 =  new m_2(this, code, data, 2);
        this.executor.execute(m2);
    }

}
