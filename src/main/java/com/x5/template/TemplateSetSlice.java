package com.x5.template;

/**
 * This TemplateSet slices off a namespace from another TemplateSet so that it
 * can be handled without prefix.
 */
public class TemplateSetSlice extends TemplateSet
{
    private TemplateSet parent;
    private String context;
    private String extension = null;

    public TemplateSetSlice(TemplateSet parent, String context)
    {
        this.parent = parent;
        this.context = context;
    }

    public TemplateSetSlice(TemplateSet parent, String context, String extension)
    {
        this.parent = parent;
        this.context = context;
        this.extension = extension;
    }

    @Override
    public Snippet getSnippet(String name)
    {
        String nameInContext = putInContext(name);
        if (extension == null) {
            return parent.getSnippet(nameInContext);
        }
        else {
            return parent.getSnippet(nameInContext,extension);
        }
    }

    /**
     * Null passes through. With context "ctx", "foo" maps to "ctx.foo" and "#foo" to "ctx#foo".
     */
    private String putInContext(String name)
    {
        if (name == null) {
            return null;
        }
        if (name.startsWith("#")) {
            // this is a sub-snippet of the sliced template.
            return context + name;
        }
        return context + "." + name;
    }

    /**
     * With no name there is nothing to prefix, so the parent builds the chunk directly.
     */
    @Override
    public Chunk makeChunk()
    {
        return parent.makeChunk();
    }

    @Override
    public Chunk makeChunk(String name)
    {
        // Without an extension the parent's default lookup is used.
        if (extension == null) {
            return parent.makeChunk(putInContext(name));
        }
        else {
            return parent.makeChunk(putInContext(name),extension);
        }
    }
}
