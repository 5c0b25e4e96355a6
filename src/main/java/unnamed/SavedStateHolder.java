/*
 * Gives each keyed piece of composable content its own child save registry, restored from the
 * saved map entry for that key. Render checks that the key can be saved and remembers a
 * ChildRegistry built from values.get(key). It provides that registry through two composition
 * locals while running the content, then registers a disposable effect tied to this holder, key
 * and registry. The remembered registry and effect sit in a reusable group keyed by key, so each
 * key keeps its own registry. DEFAULT_SAVER pairs save and restore lambdas.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavedStateHolder implements SaveableContentHolder
{

    public static final ValueSaver DEFAULT_SAVER;
    public SaveableRegistry parentSaver;
    public final Map values;
    public final MutableStateMap saveables = new MutableStateMap();
    public final HolderFunction saver = new HolderFunction(this, (byte) 11);
    
    public SavedStateHolder(Map map)
    {
        values = map;
        long[] emptyGroup = ScatterMapConstants.EMPTY_GROUP;
    }

    @Override
    public final void Render(final Object key, final Function2 content, GroupComposer composer, final int changed)
    {
        composer.startRestartGroup(533563200);
        int dirty;
        // Bits 0x6 of changed carry key's change state; when unset, the composer is asked, giving
        // 4 for changed or 2 for unchanged. Likewise 0x30 covers content (32/16) and 0x180 this
        // holder (256/128).
        if ((changed & 6) == 0)
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        else
            dirty = changed;
        if ((changed & 0x30) == 0)
            dirty |= composer.changed(content) ? 32 : 16;
        if ((changed & 0x180) == 0)
            dirty |= composer.changed(this) ? 256 : 128;
        // If key, content and holder are all unchanged (2, 16, 128) and bit 0 is clear, dirty &
        // 0x93 equals 146, so the second argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146))
        {
            composer.startReusableGroup(key);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = CompositionConstants.EMPTY;
            // The registry is created only on first composition for this key; later recompositions
            // reuse the remembered one.
            if (remembered == empty)
            {
                HolderFunction canBeSaved = this.saver;
                // A key the saver rejects is reported through Failures.illegalArgument, and Render
                // returns at once.
                if (!(Boolean) canBeSaved.invoke(key))
                {
                    Failures.illegalArgument("Type of the key ", key,
                            " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                // values.get(key) is null when nothing was saved for this key, and that null goes
                // to the registry.
                Map savedValues = (Map) values.get(key);
                ProvidableLocal registryLocal = SaveableRegistryLocal.LOCAL;
                SaveableRegistryImpl registryImpl = new SaveableRegistryImpl(savedValues, canBeSaved);
                ChildRegistry created = new ChildRegistry(registryImpl);
                composer.updateRememberedValue(created);
                remembered = created;
            }
            LocalValue[] provided = new LocalValue[2];
            ChildRegistry registry = (ChildRegistry) remembered;
            provided[0] = SaveableRegistryLocal.LOCAL.provides(registry);
            provided[1] = ChildRegistryLocal.LOCAL.provides(registry);
            // Only content's change bits (0x70) are forwarded, combined with 8.
            RuntimeFunctions.provideLocals(provided, content, composer, dirty & 0x70 | 8);
            // The non-short-circuit | makes the composer check all three inputs; the effect is
            // rebuilt if any changed or none is remembered yet.
            boolean invalid = composer.changed(this) | composer.changed(key) | composer.changed(registry);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty)
            {
                effect = new EffectLambda(this, key, registry, (byte) 10);
                composer.updateRememberedValue(effect);
            }
            Function1 effectFunction = (Function1) effect;
            RuntimeFunctions.disposableEffect(UnitValue.INSTANCE, effectFunction, composer);
            // Leaves the reusable group opened for this key.
            if (composer.reusing && composer.reader.parent == composer.reusingGroup)
            {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        } else
        {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The scope's update block captures this holder, key, content and the original changed
        // bits.
        if (scope != null)
            scope.updateBlock = new RestartLambda(this, key, content, changed, (byte) 9);
    }

    static 
    {
        SaveLambda saveLambda = new SaveLambda((byte) 27);
        RestoreLambda restoreLambda = new RestoreLambda((byte) 20);
        DEFAULT_SAVER = new ValueSaver(saveLambda, restoreLambda, (byte) 28);
    }
}
