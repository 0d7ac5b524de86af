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
    public void plainNamesReachTemplatesAndHashNamesSubSnippetsInsideTheNameSpace() throws Exception {
        write("foo.chtml", "outside");
        write("ctx.foo.chtml", "ctx {$x}");
        write("ctx.foo.txt", "ctx text {$x}");
        write("ctx.chtml", "top\n{#foo}\nsub {$x}\n{#}\n");
        write("ctx.txt", "top\n{#foo}\nsub text {$x}\n{#}\n");
        String[][] cases = {{"foo", "ctx 1", "ctx text 2"}, {"#foo", "sub 1", "sub text 2"}};
        for (String[] c : cases) {
            TemplateSet set = new TemplateSet(dir.getRoot().getPath(), "chtml", 0);
            Chunk chunk = new TemplateSetSlice(set, "ctx").makeChunk(c[0]);
            chunk.set("x", 1);
            assertEquals(c[1], chunk.toString().trim());
            chunk = new TemplateSetSlice(set, "ctx", "txt").makeChunk(c[0]);
            chunk.set("x", 2);
            assertEquals(c[2], chunk.toString().trim());
        }
    }
}
