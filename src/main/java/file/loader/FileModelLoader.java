package file.loader;

import androidx.annotation.NonNull;

import d3.e_2;
import d3.f_2;

import f3.u_2;

import java.io.File;

/**
 * 将 File 直接包装为资源返回
 */
public class FileModelLoader implements f_2<File, File> {

    /**
     * Every File is handed back unchanged, wrapped in a FileFetcher; size and options are ignored.
     */
    @Override
    public u_2<File> a(@NonNull File file, int width, int height, @NonNull e_2 options) {
        return new FileFetcher(file);
    }

    @Override
    public boolean b(@NonNull File file, @NonNull e_2 options) {
        return true;
    }

}
