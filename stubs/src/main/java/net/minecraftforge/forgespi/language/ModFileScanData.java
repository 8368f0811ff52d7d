// Stand-in for Forge's ModFileScanData: the annotations found on the classes and fields of a mod,
// read by scanning the mod's package with ClassGraph.
package net.minecraftforge.forgespi.language;

import java.lang.annotation.ElementType;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.AnnotationParameterValue;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.FieldInfo;
import io.github.classgraph.ScanResult;

/**
 * Forge builds this from its own scan of each mod file; this stub instead scans only the classes
 * in the mod's package, found on the class path, with ClassGraph.
 */
public class ModFileScanData {
	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public static ModFileScanData scan(String modPackage) {
		ModFileScanData data = new ModFileScanData();
		try (ScanResult result = new ClassGraph().enableClassInfo().enableFieldInfo().enableAnnotationInfo().ignoreFieldVisibility()
				.acceptPackages(modPackage).scan()) {
			for (ClassInfo type : result.getAllClasses()) {
				for (AnnotationInfo annotation : type.getAnnotationInfo())
					data.annotations.add(new AnnotationData(annotation, ElementType.TYPE, type.getName(), type.getName()));
				for (FieldInfo field : type.getDeclaredFieldInfo())
					for (AnnotationInfo annotation : field.getAnnotationInfo())
						data.annotations.add(new AnnotationData(annotation, ElementType.FIELD, type.getName(), field.getName()));
			}
		}
		return data;
	}

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	public static class AnnotationData {
		private final String annotationType;
		private final ElementType targetType;
		private final String classType;
		private final String memberName;
		private final Map<String, Object> annotationData = new HashMap<>();

		AnnotationData(AnnotationInfo annotation, ElementType targetType, String classType, String memberName) {
			this.annotationType = annotation.getName();
			this.targetType = targetType;
			this.classType = classType;
			this.memberName = memberName;
			for (AnnotationParameterValue value : annotation.getParameterValues())
				annotationData.put(value.getName(), value.getValue());
		}

		/**
		 * Gives the annotation's class name as a String in this stub, where Forge's gives an ASM
		 * Type.
		 */
		public String getAnnotationType() {
			return annotationType;
		}

		public ElementType getTargetType() {
			return targetType;
		}

		public String getClassType() {
			return classType;
		}

		public String getMemberName() {
			return memberName;
		}

		public Map<String, Object> getAnnotationData() {
			return annotationData;
		}
	}
}
