/*
 * Rewrites the compiled LogisticsCenter class in the folder given as args[0]. It first collects
 * route class names from the routes folder, then streams the class through ASM and replaces only
 * the body of loadRouterMap with one register call per name. The names are gathered before the
 * rewrite because the visitor reads the finished list.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Does at build time what ARouter's arouter-register Gradle plugin does on a device build: it
 * rewrites LogisticsCenter.loadRouterMap() to register every ARouter$$Root$$, $$Providers$$ and
 * $$Interceptors$$ class in the given classes folder, since there are no dex files to scan here.
 */
public class RegisterRoutes {
    private static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] args) throws Exception {
        Path classes = Paths.get(args[0]);
        List<String> names;
        try (Stream<Path> files = Files.list(classes.resolve("com/alibaba/android/arouter/routes"))) {
            // Matches ARouter$$Root$$app.class but rejects any name with a further $ after the
            // last $$. Dropping the six characters of .class and adding the package gives
            // com.alibaba.android.arouter.routes.ARouter$$Root$$app. Sorting keeps the register
            // order the same between runs.
            names = files.map(p -> p.getFileName().toString())
                    .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class"))
                    .sorted()
                    .map(n -> "com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6))
                    .collect(Collectors.toList());
        }
        Path center = classes.resolve(CENTER + ".class");
        // COMPUTE_MAXS has ASM work out the stack and local sizes, which is why visitMaxs below is
        // given zeros.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        new ClassReader(Files.readAllBytes(center)).accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                mv.visitCode();
                // The new body first stores false in registerByPlugin, then pushes each class name
                // and calls register with it.
                mv.visitInsn(Opcodes.ICONST_0);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, CENTER, "registerByPlugin", "Z");
                for (String route : names) {
                    mv.visitLdcInsn(route);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                // Returning null makes the reader skip the old instructions, so the code emitted
                // above becomes the whole method.
                return null;
            }
        }, 0);
        Files.write(center, writer.toByteArray());
        System.out.println("ARouter routes registered: " + names);
    }
}
