package com.braretix.fangyou.agent;

import dalvik.system.DexFile;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter.init finds its route tables by listing the classes of the app's dex files. Under
 * Robolectric there is no dex file: this shadow lists the classes of the routes package from the
 * class path instead, so init loads the tables as on a device.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(getClass().getClassLoader().getResources(ROUTES))) {
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            for (String file : new File(url.toURI()).list()) {
                if (file.endsWith(".class")) {
                    names.add((ROUTES + "/" + file).replace('/', '.').replace(".class", ""));
                }
            }
        }
        return Collections.enumeration(names);
    }
}
