package com.x5.template;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;

public class TemplateSetSliceTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private void write(String file, String text) throws Exception {
        Files.write(new File(dir.getRoot(), file).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void plainAndHashNamesResolveInsideTheNameSpace() throws Exception {
        write("foo.chtml", "outside");
        write("ctx.foo.chtml", "ctx {$x}");
        write("ctx.foo.txt", "ctx text {$x}");
        TemplateSet set = new TemplateSet(dir.getRoot().getPath(), "chtml", 0);
        for (String name : new String[] {"foo", "#foo"}) {
            Chunk chunk = new TemplateSetSlice(set, "ctx").makeChunk(name);
            chunk.set("x", 1);
            assertEquals("ctx 1", chunk.toString().trim());
            chunk = new TemplateSetSlice(set, "ctx", "txt").makeChunk(name);
            chunk.set("x", 2);
            assertEquals("ctx text 2", chunk.toString().trim());
        }
    }
}
